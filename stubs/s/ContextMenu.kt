@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation's internal context-menu types as the merged lambdas use them: ContextMenuColors (b_2),
// ContextMenuScope with its Content (f_2), and ContextMenuColumn (m_2.a).
package s

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.call

class b_2(@JvmField val colors: Any)

class f_2(@JvmField val scope: Any) {
    fun a(colors: b_2, composer: Composer, changed: Int) =
        composer.call { (scope as ContextMenuScope).Content(colors.colors as ContextMenuColors) }
}

object m_2 {
    fun a(colors: b_2, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.call { ContextMenuColumn(colors.colors as ContextMenuColors, Modifier) { content(this, composer, 0) } }
}
