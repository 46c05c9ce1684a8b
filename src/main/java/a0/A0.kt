package a0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Shapes {
    @JvmField val circleShape = CircleShape
    fun roundedCornerShape(radius: Float) = RoundedCornerShape(Dp(radius))
}
