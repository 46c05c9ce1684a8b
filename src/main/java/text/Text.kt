package text

import androidx.compose.ui.text.coerceIn

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias TextRange = androidx.compose.ui.text.TextRange

fun coerceInRange(length: Int, range: TextRange): TextRange = range.coerceIn(0, length)

/** TextAlign from its packed value (1 Left .. 6 End), as MainScreenContent builds TextAlign.Center (3). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]
