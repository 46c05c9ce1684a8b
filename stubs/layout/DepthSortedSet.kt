// Stands in for ui's internal DepthSortedSet, its comparator and LayoutNode.isAttached.
package layout

import java.util.TreeSet

class LayoutNode(@JvmField val depth: Int) {
    @JvmField var attached = true
    fun isAttached() = attached
}

object DepthComparator : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int =
        if (a.depth != b.depth) a.depth.compareTo(b.depth) else System.identityHashCode(a).compareTo(System.identityHashCode(b))
}

class DepthSortedSet(comparator: Comparator<LayoutNode>) {
    private val set = TreeSet(comparator)
    /**
     * Both add and remove accept unattached nodes; Compose's DepthSortedSet throws for them.
     */
    fun add(node: LayoutNode) = set.add(node)
    fun remove(node: LayoutNode) = set.remove(node)
    override fun toString() = set.toString()
}
