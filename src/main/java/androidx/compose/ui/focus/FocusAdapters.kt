/*
 * Attaches a FocusRequester to a modifier for callers that cannot use the Kotlin extension call.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object FocusModifiers {
    fun focusRequester(modifier: Modifier, requester: FocusRequester) = modifier.focusRequester(requester)
}
