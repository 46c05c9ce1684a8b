package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object ColorKt {
    fun color(argb: Long) = Color(argb)
    val rectangleShape = RectangleShape
}

object Colors {
    val white = Color.White
    val black = Color.Black
    fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)
}
