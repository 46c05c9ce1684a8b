/*
 * Forwards a semantics modifier call, with its merge flag and properties block, to
 * e2.SemanticsModifiers.
 */
package app.layout.grouping

import androidx.compose.ui.Modifier

object SemanticsModifiers {
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>) = e2.SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}
