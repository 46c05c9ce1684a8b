package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    fun a(modifier: Modifier, requester: FocusRequester) = modifier.focusRequester(requester)
}
