@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation's internal context-menu types as the merged lambdas use them: ContextMenuColors (ContextMenuColorsHolder),
// ContextMenuScope with its Content (ContextMenuScopeHolder), and ContextMenuColumn (ContextMenuColumnCall.a).
package s

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.call

class ContextMenuColorsHolder(@JvmField val colors: Any)

class ContextMenuScopeHolder(@JvmField val scope: Any) {
    fun a(colors: ContextMenuColorsHolder, composer: Composer, changed: Int) =
        composer.call { (scope as ContextMenuScope).Content(colors.colors as ContextMenuColors) }
}

object ContextMenuColumnCall {
    fun a(colors: ContextMenuColorsHolder, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.call { ContextMenuColumn(colors.colors as ContextMenuColors, Modifier) { content(this, composer, 0) } }
}
