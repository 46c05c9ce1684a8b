// Stands in for ui's internal LayoutNode, BackwardsCompatNode, DelegatingNode and node helpers.
package app.node

import app.collection.MutableVector
import app.collection.VectorList
import app.modifier.Node

open class DelegatingNode : Node() {
    @JvmField var delegate: Node? = null
}

open class CompatNode : Node() {
    open fun updateModifierLocals() {}
}

class LayoutNode {
    class NodeChain(@JvmField val head: Node)
    class LayoutDelegate { @JvmField var lookaheadMeasurePending = false }

    @JvmField val nodes = NodeChain(Node())
    @JvmField var lookaheadRoot: LayoutNode? = null
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField var measurePending = false
    private val children = VectorList(MutableVector(arrayOfNulls<LayoutNode>(16)))

    fun children(): Any = children
    fun isMeasurePending() = measurePending

    companion object {
        fun requestLookaheadRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.lookaheadMeasurePending = true
        }

        fun requestRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            node.measurePending = true
        }
    }
}

object NodeUpdates {
    /**
     * These do nothing here, while ui's invalidateSemantics, invalidateMeasurement and
     * invalidateDraw each request fresh semantics, a remeasure or a redraw.
     */
    fun invalidateSemantics(node: Any) {}
    fun invalidateMeasurement(node: Any) {}
    fun invalidateDraw(node: Any) {}

    fun pop(stack: MutableVector<Node>?): Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    fun addChildren(stack: MutableVector<Node>, node: Node) {
        node.child?.let { stack.add(it) }
    }
}
