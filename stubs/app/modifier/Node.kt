// Stands in for androidx.compose.ui.Modifier.Node (kindSet, aggregateChildKindSet, child; internal in ui).
package app.modifier

open class Node {
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var child: Node? = null
    @JvmField var isAttached = false
    open val node: Node get() = this
}
