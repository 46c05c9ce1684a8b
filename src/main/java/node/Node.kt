@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.ui.node.ComposeUiNode

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>

object NodeSetters {
    val factory: () -> Any? = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val setModifier = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
}
