@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for ui's internal NodeCoordinator as its drawBlock reads it (g1_2: layoutNode r, canvas H, layer G,
// skipped flag K), LayoutNode.requireOwner (i0_2) and NodeCoordinator.onCommitAffectingLayer (d_2.g).
package x1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner

class g1_2(@JvmField val r: Node) {
    @JvmField var H: Canvas? = null
    @JvmField var G: GraphicsLayer? = null
    @JvmField var K = false

    class Node(@JvmField val node: Any) {
        fun J() = (node as LayoutNode).isPlaced
    }
}

object i0_2 {
    fun a(node: g1_2.Node): Any = y1.u_2((node.node as LayoutNode).requireOwner() as android.view.View)
}

object d_2 {
    /** The stand-in coordinator has no layer of its own to invalidate. */
    @JvmField val g: (Any) -> Unit = {}
}
