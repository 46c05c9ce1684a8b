// Stands in for ui's internal LayoutNode, DelegatingNode, GlobalPositionAwareModifierNode and the node-walk helpers.
package nodes

import modifier.ChainNode
import vectors.ObjectVector

enum class LayoutPhase { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

open class DelegatingNode : ChainNode() {
    @JvmField var firstDelegate: ChainNode? = null
}

abstract class PositionAwareNode : ChainNode() {
    abstract fun onPositioned(coordinates: Any?)
}

class TreeNode {
    class LayoutState(@JvmField var phase: LayoutPhase)
    class NodeChain(@JvmField val head: ChainNode)

    @JvmField var attachDepth = 0
    @JvmField val layoutState = LayoutState(LayoutPhase.Idle)
    @JvmField var measurePending = false
    @JvmField var layoutPending = false
    @JvmField var isDeactivated = false
    @JvmField var placed = true
    @JvmField val nodeChain = NodeChain(ChainNode())
    @JvmField var positionDirty = false
    private val children = ObjectVector(arrayOfNulls<TreeNode>(16))

    fun needsRemeasure() = measurePending
    fun needsRelayout() = layoutPending
    fun isPlaced() = placed
    fun children() = children
}

object NodeWalk {
    /**
     * Returns the node itself, not a NodeCoordinator as Compose's requireCoordinator does.
     */
    fun requireCoordinator(node: ChainNode, kind: Int): Any? = node

    fun pop(stack: ObjectVector?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        val node = stack.content[--stack.size] as ChainNode?
        stack.content[stack.size] = null
        return node
    }
}
