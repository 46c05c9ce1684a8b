// Stands in for ui's internal ModifierLocalManager and its ModifierLocal keys.
package app.modifier.local

import app.collection.MutableVector
import app.modifier.Node
import app.node.CompatNode

class ModifierLocalKey

class ModifierLocalManager {
    @JvmField val modifierNodeKeys = MutableVector(arrayOfNulls<Any>(16))
    @JvmField val modifierNodes = MutableVector(arrayOfNulls<Any>(16))
    @JvmField val layoutNodeKeys = MutableVector(arrayOfNulls<Any>(16))
    @JvmField val layoutNodes = MutableVector(arrayOfNulls<Any>(16))
    @JvmField var invalidateScheduled = false

    companion object {
        /** Collects the node into updated; the caller updates each collected node once. */
        fun invalidate(node: Node, key: ModifierLocalKey, updated: MutableSet<CompatNode>) {
            (node as? CompatNode)?.let { updated.add(it) }
        }
    }
}
