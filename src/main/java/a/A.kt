// The cached Filled icons, for Java callers.
package a

import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun intOffset(x: Int, y: Int) = androidx.compose.ui.unit.IntOffset(x, y).packedValue
    @JvmField var menu: ImageVector? = null
}
