// Stands in for ui-text's internal Color.modulate(alpha) on a packed Color.
package colors

import androidx.compose.ui.graphics.Color

object ColorAlpha {
    fun modulate(color: Long, alpha: Float): Long {
        if (alpha.isNaN() || alpha >= 1f) return color
        val c = Color(color.toULong())
        return c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}
