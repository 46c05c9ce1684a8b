// Stands in for ui's internal FocusTargetNode and the focus-search helpers.
package app.focus

import app.modifier.Node

open class FocusTarget : Node() {
    class Properties(@JvmField val canFocus: Boolean)

    @JvmField var canFocus = true
    @JvmField var focused = false

    fun fetchFocusProperties() = Properties(canFocus)

    fun requestFocus(direction: Int): Boolean {
        if (canFocus) focused = true
        return focused
    }
}

fun interface FocusCallback {
    fun onFound(target: FocusTarget): Boolean

    companion object {
        @JvmField val DEFAULT = FocusCallback { it.requestFocus(7) }
    }
}

object FocusTraversal {
    /**
     * Picks the first focusable target down the child chain, ignoring direction, unlike ui's focus
     * search.
     */
    fun search(node: FocusTarget, direction: Int, callback: FocusCallback): Boolean {
        var child = node.child
        while (child != null) {
            if (child is FocusTarget && child.canFocus) return callback.onFound(child)
            child = child.child
        }
        return false
    }
}
