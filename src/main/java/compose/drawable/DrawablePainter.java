/*
 * Paints an Android Drawable through Compose, mirroring its redraw requests and intrinsic size in
 * snapshot state that the callback adapter updates. onRemembered attaches the lazily created
 * callback, shows the drawable and starts any animation, and onForgotten (also used for
 * onAbandoned) undoes all three. Each draw sizes the drawable to the canvas, then paints it onto
 * the native canvas.
 */
package compose.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.flow.continuation.DispatchLambda;

import geometry.PackedSize;

import graphics.AndroidGraphicsCanvas;
import graphics.ColorFilterWrapper;
import graphics.GraphicsCanvas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;

import lazy.SynchronizedLazy;

import layout.NodeDrawScope;

import drawscope.CanvasDrawScope;

import direction.Direction;

import kotlin.math.MathKt;

import painting.BasePainter;

import androidx.compose.ui.geometry.InlineClassHelperKt;
import androidx.compose.ui.geometry.SizeKt;

public final class DrawablePainter extends BasePainter implements RememberObserver {

    public final Drawable drawable;

    public final MutableState drawInvalidateTick;

    public final MutableState intrinsicSizeState;

    /**
     * Supplies the Drawable.Callback that onRemembered installs, created on the first getValue.
     */
    public final SynchronizedLazy callbackProvider;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        // The callback adapter increments this counter.
        this.drawInvalidateTick = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        // sentinel used when the drawable has no intrinsic size
        long intrinsicSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : InlineClassHelperKt.UnspecifiedPackedFloats;
        this.intrinsicSizeState = SnapshotStateKt.mutableStateOf(new PackedSize(intrinsicSize), SnapshotStateKt.structuralEqualityPolicy());
        this.callbackProvider = new SynchronizedLazy(new DispatchLambda(this, 14));

        // Bounds default to the intrinsic size. If either dimension is negative they stay unset
        // until the first draw.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onAbandoned() {
        // Abandonment is handled like forgetting, so the callback is still detached.
        onForgotten();
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Maps 0..1 to 0..255 and clamps. For example, 0.5 gives 127.5, which rounds to 128, and
        // 1.2 gives 306, which is clamped to 255.
        int value = kotlin.ranges.RangesKt.coerceIn(MathKt.roundToInt(alpha * 255.0F), 0, 255);

        this.drawable.setAlpha(value);
        return true;
    }

    @Override
    public final void onForgotten() {
        Drawable current = this.drawable;
        if (current instanceof Animatable) {
            ((Animatable)current).stop();
        }

        // Hiding the drawable and clearing the callback stop it from calling back into this
        // painter.
        current.setVisible(false, false);
        current.setCallback(null);
    }

    @Override
    public final boolean applyColorFilter(ColorFilterWrapper colorFilter) {
        ColorFilter filter;
        // A null wrapper clears any filter on the drawable.
        if (colorFilter != null) {
            filter = colorFilter.nativeFilter;
        } else {
            filter = null;
        }

        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback)this.callbackProvider.getValue();
        Drawable current = this.drawable;
        // The callback is set before setVisible(true, true) so invalidations caused by the restart
        // reach the adapter.
        current.setCallback(callback);
        current.setVisible(true, true);
        if (current instanceof Animatable) {
            ((Animatable)current).start();
        }

    }

    @Override
    public final void applyLayoutDirection(Direction layoutDirection) {
        // The ordinal passes through unchanged as the platform direction value; any other ordinal
        // throws.
        switch (layoutDirection.ordinal()) {
            case 0:
                this.drawable.setLayoutDirection(0);
                break;
            case 1:
                this.drawable.setLayoutDirection(1);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

    }

    @Override
    public final long getIntrinsicSize() {
        // Returns the unspecified sentinel while the drawable has no intrinsic size.
        return ((PackedSize)this.intrinsicSizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(NodeDrawScope scope) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        GraphicsCanvas canvas = canvasScope.drawContext.getCanvas();
        // reading the counter makes the draw observe invalidations
        ((Number)this.drawInvalidateTick.getValue()).intValue();
        Drawable current = this.drawable;
        // The canvas size is rounded, so 100.4 × 50.5 gives bounds of 100 × 51. Resetting bounds
        // on every draw makes the drawable fill the current size.
        int width = MathKt.roundToInt(PackedSize.width(canvasScope.getSize()));
        int height = MathKt.roundToInt(PackedSize.height(canvasScope.getSize()));
        current.setBounds(0, 0, width, height);

        try {
            // save and restore keep any canvas changes made by the drawable from leaking.
            canvas.save();
            // The cast requires the Compose canvas to be the Android-backed kind.
            current.draw(((AndroidGraphicsCanvas) canvas).nativeCanvas);
        } finally {
            canvas.restore();
        }

    }
}
