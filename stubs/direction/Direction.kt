// Stands in for androidx.compose.ui.unit.LayoutDirection as the Java painter sees it.
package direction

class Direction(private val direction: androidx.compose.ui.unit.LayoutDirection) {
    fun ordinal(): Int = direction.ordinal
}
