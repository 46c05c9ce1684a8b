package f9

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SensorsOff
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import runtime.call

object d_2 {
    @JvmField var b: ImageVector? = null
    @JvmField var d: ImageVector? = null

    fun I(id: Int, composer: Composer) = composer.call { painterResource(id) }

    @Suppress("UNCHECKED_CAST")
    suspend fun l(scope: PointerInputScope, block: Any) = scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
}

object TextUnitsAndIcons {
    /** TextUnitKt.pack(type, value). */
    @JvmStatic fun pack(type: Long, value: Float) = type or (value.toRawBits().toLong() and 0xffffffffL)
    @JvmField var favorite: ImageVector? = null

    @JvmStatic fun sensorsOff() = Icons.Filled.SensorsOff
}
