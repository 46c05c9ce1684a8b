// Stands in for ui's internal SubcomposeLayout NodeState and LayoutNodeSubcompositionsState.
package app.subcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import app.node.LayoutNode

class SlotState(@JvmField val active: MutableState<Any?>, @JvmField var composition: ReusableComposition?) {
    @JvmField var forceRecompose = false
}

class SlotHost(private val state: Owner) {
    fun state() = state

    class Owner(@JvmField val root: LayoutNode) {
        @JvmField var knownChildCount = 0
        @JvmField val slots = Slots()
    }

    class Slots {
        @JvmField var values: Array<Any?> = arrayOfNulls(8)
        @JvmField var metadata: LongArray = longArrayOf(-9187201950435737472L, -1L)
    }
}
