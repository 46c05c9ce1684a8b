/*
 * Groups static one-call wrappers over newer Android platform APIs so callers can reach them
 * through one class: typed Bundle reads, accessibility node queries, boring-text measurement,
 * fallback line spacing flags, back-callback registration, editor bounds for input methods and
 * line-break settings for StaticLayout.
 */
package app.compat;

import android.window.OnBackInvokedDispatcher;

import android.os.Parcelable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import android.window.OnBackInvokedCallback;
import android.view.View;

public abstract class PlatformCompat {

    public static Object getParcelableCompat(android.os.Bundle bundle, String key) {
        // Passes Parcelable.class as the expected type, so any stored Parcelable is returned
        // whatever its concrete class.
        return bundle.getParcelable(key, Parcelable.class);
    }

    public static String getNodeUniqueId(android.view.accessibility.AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }

    public static final android.text.BoringLayout.Metrics measureBoring(java.lang.CharSequence text, android.text.TextPaint textPaint, android.text.TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null metrics, so a fresh Metrics is allocated;
        // the result is null when the text cannot be laid out as boring.
        return android.text.BoringLayout.isBoring(text, textPaint, textDir, true, null);
    }

    public static final boolean isBoringFallbackLineSpacing(android.text.BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacing(android.text.StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static boolean isNodeTextSelectable(android.view.accessibility.AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(View owner, OnBackInvokedCallback callback) {
        // A null callback is ignored, and so is a view with no dispatcher; registration uses
        // overlay priority, so this callback is offered the back event ahead of default-priority
        // ones.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
            }
        }
    }

    public static final void unregisterBackCallback(View owner, OnBackInvokedCallback callback) {
        // Uses the same guards as registerBackCallback, so a null callback or a missing dispatcher
        // makes this a no-op.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static final void setEditorBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, Rect bounds) {
        // The same rectangle serves as both the editor bounds and the handwriting bounds.
        android.view.inputmethod.EditorBoundsInfo info = new android.view.inputmethod.EditorBoundsInfo.Builder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .build();
        builder.setEditorBoundsInfo(info);
    }

    public static final void setLineBreakConfig(android.text.StaticLayout.Builder builder, int style, int wordStyle) {
        android.graphics.text.LineBreakConfig config = new android.graphics.text.LineBreakConfig.Builder()
                .setLineBreakStyle(style)
                .setLineBreakWordStyle(wordStyle)
                .build();
        builder.setLineBreakConfig(config);
    }
}
