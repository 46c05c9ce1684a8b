@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation's ContextMenuPopup column content: a remembered ContextMenuScope, rebuilt by the
// builder and shown with the colors.
package f0

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import runtime.call

class ContextMenuColumn(private val builder: (Any?) -> Any?, private val colors: s.ContextMenuColorsHolder, kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = composer.call {
        remember { ContextMenuScope() }.apply {
            clear()
            builder(this)
            Content(colors.colors as ContextMenuColors)
        }
        Unit
    }
}

/** Stands in for foundation's internal TextFieldSelectionManager, as the cursor handle takes it. */
class TextFieldSelectionManagerHolder(@JvmField val manager: Any)
