/*
 * Draws a ColorDrawable through DrawablePainter onto a 40×20 bitmap-backed canvas and checks the
 * bounds, alpha and layout direction the painter sets on it. It then checks the callback that
 * turns the drawable's invalidations into redraws while the painter is remembered.
 */
package compose.drawable

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawablePainterTest {
    /** An image whose drawable is not a bitmap: the painter sizes it to the image box, fades it and keeps redrawing it. */
    @Test
    fun drawsDrawableAtImageSizeWithAlphaAndRedrawsOnInvalidate() {
        val drawable = ColorDrawable(0xFFFF0000.toInt())
        val painter = DrawablePainter(drawable)
        // A ColorDrawable has no intrinsic width or height, so the painter reports an unspecified
        // size.
        assertEquals(Size.Unspecified, painter.intrinsicSize)

        val canvas = Canvas(android.graphics.Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)))
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Rtl, canvas, Size(40f, 20f)) {
            with(painter) { draw(Size(40f, 20f), alpha = 0.5f) }
        }
        assertEquals(android.graphics.Rect(0, 0, 40, 20), drawable.bounds)
        // Alpha 0.5 of 255 is 127.5, which the expected 128 shows is rounded up.
        assertEquals(128, drawable.alpha)
        // The Rtl direction given to the draw scope reaches the drawable as Android's RTL
        // constant.
        assertEquals(android.util.LayoutDirection.RTL, drawable.layoutDirection)

        painter.onRemembered()
        assertSame(painter.callbackProvider.value, drawable.callback)
        drawable.invalidateSelf()
        // One invalidateSelf moves the tick from 0 to 1.
        assertEquals(1, painter.drawInvalidateTick.value)
        painter.onForgotten()
        // With the callback cleared, later invalidations no longer reach the painter.
        assertEquals(null, drawable.callback)
    }
}
