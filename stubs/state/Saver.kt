// Stands in for runtime-saveable Saver / SaverScope as the merged Saver(save, restore) object implements them.
package state

fun interface SaveScope {
    fun canBeSaved(value: Any): Boolean
}

interface StateSaver {
    fun applyFunction(lhs: SaveScope, rhs: Any?): Any?
    fun invokeFunction(value: Any?): Any?
}
