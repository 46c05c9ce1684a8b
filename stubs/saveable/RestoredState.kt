// Stands in for the restore lambda runtime-saveable's Saver(save, restore) holds.
package saveable

fun interface RestoredState {
    fun restore(value: Any): Any?
}
