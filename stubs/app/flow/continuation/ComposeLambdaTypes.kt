@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation-text internals the merged compose lambdas call: TextFieldCursorHandle (TextFieldCursorHandleCall.g),
// TextDragObserver.onDrag (TextDragObserver), a receiver-only member composable (MemberComposable), the onDragStart holder (OnDragStartHolder),
// and the ContextMenuScope builder block (ContextMenuBuilderBlock).
package app.flow.continuation

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import runtime.call

object TextFieldCursorHandleCall {
    fun g(manager: f0.TextFieldSelectionManagerHolder, composer: Composer, changed: Int) =
        composer.call { TextFieldCursorHandle(manager.manager as TextFieldSelectionManager) }
}

fun interface TextDragObserver {
    fun e(offset: Long)
}

fun interface MemberComposable {
    fun a(changed: Int, composer: Composer)
}

class OnDragStartHolder(@JvmField val e: Start) {
    fun interface Start {
        fun a(position: Offset)
    }
}

typealias ContextMenuBuilderBlock = (Any?) -> Any?
