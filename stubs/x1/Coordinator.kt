@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for ui's internal NodeCoordinator as its drawBlock reads it (NodeCoordinator: layoutNode r, canvas H, layer G,
// skipped flag K), LayoutNode.requireOwner (LayoutNodeRequireOwner) and NodeCoordinator.onCommitAffectingLayer (OnCommitAffectingLayer.g).
package x1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner

class NodeCoordinator(@JvmField val r: Node) {
    @JvmField var H: Canvas? = null
    @JvmField var G: GraphicsLayer? = null
    @JvmField var K = false

    class Node(@JvmField val node: Any) {
        fun J() = (node as LayoutNode).isPlaced
    }
}

object LayoutNodeRequireOwner {
    /**
     * Builds a new holder and observer on every call, whereas requireOwner always returns the same
     * owner.
     */
    fun a(node: NodeCoordinator.Node): Any = y1.AndroidComposeViewHolder((node.node as LayoutNode).requireOwner() as android.view.View)
}

object OnCommitAffectingLayer {
    /** The stand-in coordinator has no layer of its own to invalidate. */
    @JvmField val g: (Any) -> Unit = {}
}
