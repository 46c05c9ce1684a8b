@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation-text internals the merged compose lambdas call: TextFieldCursorHandle (j1_2.g),
// TextDragObserver.onDrag (w1_2), a receiver-only member composable (v2_2), the onDragStart holder (q1_2),
// and the ContextMenuScope builder block (z0_2).
package app.flow.continuation

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import runtime.call

object j1_2 {
    fun g(manager: f0.k0_2, composer: Composer, changed: Int) =
        composer.call { TextFieldCursorHandle(manager.manager as TextFieldSelectionManager) }
}

fun interface w1_2 {
    fun e(offset: Long)
}

fun interface v2_2 {
    fun a(changed: Int, composer: Composer)
}

class q1_2(@JvmField val e: Start) {
    fun interface Start {
        fun a(position: Offset)
    }
}

typealias z0_2 = (Any?) -> Any?
