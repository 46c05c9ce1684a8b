package f1

import androidx.compose.ui.graphics.Color

/** Packed Color values and helpers for Java callers. */
object s_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = graphics.Colors.WHITE

    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object Graphics {
    @JvmStatic fun color(argb: Long) = Color(argb).value.toLong()
}

/** SolidColor from a packed color, for Java callers. */
class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
