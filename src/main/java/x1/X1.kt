@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x1

import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    val b: Any = ComposeUiNode.Constructor
    val e: Any = ComposeUiNode.SetMeasurePolicy
    val d: Any = ComposeUiNode.SetResolvedCompositionLocals
    val f: Any = ComposeUiNode.SetCompositeKeyHash
    val c: Any = ComposeUiNode.SetModifier
}
typealias d1_2 = () -> Unit
