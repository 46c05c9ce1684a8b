// Stands in for androidx.compose.ui.Modifier.Node (aggregateChildKindSet, kindSet, child).
package modifier

open class ChainNode {
    @JvmField var aggregateMask = 0
    @JvmField var kindMask = 0
    @JvmField var next: ChainNode? = null
}
