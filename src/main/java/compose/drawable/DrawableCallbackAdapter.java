/*
 * Feeds a Drawable's callbacks into its DrawablePainter and a main-thread Handler. An invalidation
 * bumps the painter's redraw counter and re-reads the intrinsic size, while scheduling posts or
 * removes runnables on the lazily created handler.
 */
package compose.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import geometry.PackedSize;

import kotlin.Lazy;

import androidx.compose.ui.geometry.InlineClassHelperKt;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.runtime.MutableState;

public final class DrawableCallbackAdapter implements Drawable.Callback{

    public final DrawablePainter owner;

    public DrawableCallbackAdapter(DrawablePainter owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Changing the value re-runs any draw that read this state.
        MutableState state = this.owner.drawInvalidateTick;
        state.setValue(((Number) state.getValue()).intValue() + 1);
        // The size is re-read on each invalidation, so a drawable that changes size updates the
        // painter's intrinsic size.
        Drawable ownerDrawable = this.owner.drawable;
        // sentinel used when the drawable has no intrinsic size
        long intrinsicSize = ownerDrawable.getIntrinsicWidth() >= 0 && ownerDrawable.getIntrinsicHeight() >= 0
                ? SizeKt.Size(ownerDrawable.getIntrinsicWidth(), ownerDrawable.getIntrinsicHeight()) : InlineClassHelperKt.UnspecifiedPackedFloats;
        this.owner.intrinsicSizeState.setValue(new PackedSize(intrinsicSize));
    }

    /**
     * when is in the uptimeMillis time base that Handler.postAtTime expects.
     */
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        ((Handler) ((Lazy) MainThreadHandler.mainHandler).getValue()).postAtTime(runnable, when);
    }

    /**
     * Removes every pending post of this runnable, whichever drawable scheduled it.
     */
    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        ((Handler) ((Lazy) MainThreadHandler.mainHandler).getValue()).removeCallbacks(runnable);
    }
}
