package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object ColorKt {
    fun color(argb: Long) = Color(argb)
    val rectangleShape = RectangleShape
}

object Colors {
    @JvmField val DEFAULT = Color.White.value.toLong()
    val white = Color.White
    val black = Color.Black
    fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)
}

object GraphicsUtils {
    @JvmStatic fun color(argb: Long) = Color(argb).value.toLong()
}
