/*
 * Same types as Compose's AnnotatedString and TextRange under short package-local names.
 */
package text

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias TextRange = androidx.compose.ui.text.TextRange
