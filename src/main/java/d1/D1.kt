package d1

typealias r_2 = androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() for Java callers. */
object FocusRequests {
    @JvmStatic fun request(requester: r_2) = requester.requestFocus()
}
