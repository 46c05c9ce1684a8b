/*
 * A packed range is collapsed when its high and low 32 bits match.
 */
package app.text

object TextRange {
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}
