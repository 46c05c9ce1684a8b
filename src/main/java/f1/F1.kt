package f1

import androidx.compose.ui.graphics.Color

/** Packed Color values and helpers for Java callers. */
object s_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = Color.White.value.toLong()

    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object g0 {
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
    @JvmField val a = androidx.compose.ui.graphics.RectangleShape
}

typealias h0 = androidx.compose.ui.graphics.GraphicsLayerScope

/** SolidColor from a packed color, for Java callers. */
class l0_2(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}

/** The progress ring's colour, packed. */
object Brush {
    @JvmField val DEFAULT = Color.White.value.toLong()
}

/** GraphicsLayerScope under the member name compiled callers use. */
class GraphicsLayerScope(private val scope: h0) {
    fun setRotation(value: Float) { scope.rotationZ = value }
}
