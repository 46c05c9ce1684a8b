package f1

import androidx.compose.ui.graphics.Color

/** Packed Color values and helpers for Java callers. */
object s_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = Color.White.value.toLong()

    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object Graphics {
    @JvmStatic fun color(argb: Long) = Color(argb).value.toLong()
    @JvmField val rectangleShape = androidx.compose.ui.graphics.RectangleShape
}

typealias ComposeGraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** SolidColor from a packed color, for Java callers. */
class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}

/** The progress ring's colour, packed. */
object Brush {
    @JvmField val DEFAULT = Color.White.value.toLong()
}

/** GraphicsLayerScope's rotationZ as a setter, for Java callers. */
class GraphicsLayerScope(private val scope: ComposeGraphicsLayerScope) {
    fun setRotation(value: Float) { scope.rotationZ = value }
}
