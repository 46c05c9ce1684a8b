// The cached Filled icons, for Java callers.
package a

import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    /**
     * Starts null, so a reader must handle the case where no icon is stored yet.
     */
    @JvmField var menu: ImageVector? = null
}
