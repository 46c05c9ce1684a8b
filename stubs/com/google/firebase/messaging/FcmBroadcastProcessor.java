// Stands in for firebase-messaging's R8-renamed FcmBroadcastProcessor continuations; these names are not in the real jar.
package com.google.firebase.messaging;

import s6.h_2;

public final class FcmBroadcastProcessor {
    /** Falls back to the ServiceStarter code for "illegal state, bind instead" (403). */
    public static Object c(h_2 task) {
        return 403;
    }

    /** Hands on the task's own result. */
    public static Object d(h_2 task) {
        return task.result;
    }
}
