// Stands in for firebase-messaging's R8-renamed FcmBroadcastProcessor continuations; these names are not in the real jar.
package com.google.firebase.messaging;

import s6.Task;

public final class FcmBroadcastProcessor {
    /** Falls back to the ServiceStarter code for "illegal state, bind instead" (403). */
    public static Object c(Task task) {
        return 403;
    }

    /** Hands on the task's own result. */
    public static Object d(Task task) {
        return task.result;
    }
}
