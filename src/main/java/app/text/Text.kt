package app.text

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString

object TextRange {
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}
