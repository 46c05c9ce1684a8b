// Stands in for ui's internal RectManager dispatch (dispatchToken, dispatchCallbacks).
package app.layout.position

class PositionDispatcher(private val dispatch: () -> Unit) {
    @JvmField var pendingRequest: Any? = null
    fun dispatchPositioned() = dispatch()
}
