// Stands in for ui-text's internal TextPaint.setAlpha(Float).
package text.paint

import android.text.TextPaint

object PaintAlpha {
    fun set(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }
}
