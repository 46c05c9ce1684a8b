package d1

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() for Java callers. */
object FocusRequests {
    @JvmStatic fun request(requester: FocusRequester) = requester.requestFocus()
}
