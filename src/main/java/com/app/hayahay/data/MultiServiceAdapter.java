/*
 * Implements three callback interfaces in one class whose behaviour is fixed by the kind passed at
 * construction. extract and g each forward their argument to a static FirebaseCommonRegistrar or
 * FcmBroadcastProcessor method chosen by kind, and a builds a Selection from its request. Because
 * extract and g read the same kind, an instance built for one interface still answers the other
 * through its default branch. The static helpers test and cast input-method gesture objects by
 * type.
 */
package com.app.hayahay.data;

import android.content.Context;

import androidx.recyclerview.widget.SelectableInfo;

import b6.SelectionLayout;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import f0.Selection;
import f0.SelectionAdjustment;

import s6.Task;

/**
 * Merged implementation of several library callback interfaces, plus static
 * helpers for the input method gesture types. kind selects the delegate.
 */
public final class MultiServiceAdapter
        implements LibraryVersionComponent.VersionExtractor, s6.TaskContinuation, SelectionAdjustment {
    // Selects the FirebaseCommonRegistrar delegate in extract() and the FcmBroadcastProcessor delegate in g()
    public final int kind;

    public MultiServiceAdapter(int kind) { this.kind = kind; }

    @Override
    public String extract(Object context) {
        // kind 1, 2 and 3 choose their own targets. Any other value, including 0 and 5, uses a.
        switch (kind) {
            case 1: return FirebaseCommonRegistrar.c((Context) context);
            case 2: return FirebaseCommonRegistrar.b((Context) context);
            case 3: return FirebaseCommonRegistrar.d((Context) context);
            default: return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    @Override
    public Object g(Task task) {
        // Only kind 5 chooses d. Every other value, including those used by extract, goes to c.
        switch (kind) {
            case 5: return FcmBroadcastProcessor.d(task);
            default: return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public Selection a(SelectionLayout request) {
        // Assumes request.d is an SelectableInfo and throws ClassCastException otherwise. The third Selection
        // argument is true only when the request type is 1.
        SelectableInfo raw = (SelectableInfo) request.d;
        int type = request.c();
        // The Selection is built from two results of raw.b, one taking raw's b field and the other
        // its c field, plus the type flag.
        return new Selection(raw.b(raw.b), raw.b(raw.c), type == 1);
    }

    /**
     * These gesture classes belong to the Android 14 (API 34) input-method API. Each as method is
     * a plain cast that throws ClassCastException for other objects, so its matching is method
     * should be checked first. Class getters exist for only four of the seven types.
     */
    public static java.lang.Class selectGestureType() { return android.view.inputmethod.SelectGesture.class; }
    public static boolean isSelectGesture(Object g) { return g instanceof android.view.inputmethod.SelectGesture; }
    public static android.view.inputmethod.SelectGesture asSelectGesture(Object g) { return (android.view.inputmethod.SelectGesture) g; }
    public static java.lang.Class deleteRangeGestureType() { return android.view.inputmethod.DeleteRangeGesture.class; }
    public static boolean isRemoveSpaceGesture(Object g) { return g instanceof android.view.inputmethod.RemoveSpaceGesture; }
    public static android.view.inputmethod.RemoveSpaceGesture asRemoveSpaceGesture(Object g) { return (android.view.inputmethod.RemoveSpaceGesture) g; }
    public static java.lang.Class deleteGestureType() { return android.view.inputmethod.DeleteGesture.class; }
    public static boolean isJoinOrSplitGesture(Object g) { return g instanceof android.view.inputmethod.JoinOrSplitGesture; }
    public static android.view.inputmethod.JoinOrSplitGesture asJoinOrSplitGesture(Object g) { return (android.view.inputmethod.JoinOrSplitGesture) g; }
    public static java.lang.Class selectRangeGestureType() { return android.view.inputmethod.SelectRangeGesture.class; }
    public static boolean isDeleteGesture(Object g) { return g instanceof android.view.inputmethod.DeleteGesture; }
    public static android.view.inputmethod.SelectRangeGesture asSelectRangeGesture(Object g) { return (android.view.inputmethod.SelectRangeGesture) g; }
    public static boolean isSelectRangeGesture(Object g) { return g instanceof android.view.inputmethod.SelectRangeGesture; }
    public static android.view.inputmethod.DeleteGesture asDeleteGesture(Object g) { return (android.view.inputmethod.DeleteGesture) g; }
    public static android.view.inputmethod.DeleteRangeGesture asDeleteRangeGesture(Object g) { return (android.view.inputmethod.DeleteRangeGesture) g; }
    public static boolean isDeleteRangeGesture(Object g) { return g instanceof android.view.inputmethod.DeleteRangeGesture; }
    public static boolean isInsertGesture(Object g) { return g instanceof android.view.inputmethod.InsertGesture; }
    public static android.view.inputmethod.InsertGesture asInsertGesture(Object g) { return (android.view.inputmethod.InsertGesture) g; }
}
