// Stands in for ui's PositionCalculator (screenToLocal) as pointer events use it.
package coords

fun interface ExternalUpdate {
    fun measure(position: Long): Long
}
