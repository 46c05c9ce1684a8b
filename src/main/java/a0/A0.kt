package a0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a = CircleShape
    fun a(radius: Float) = RoundedCornerShape(Dp(radius))
}
