// Stands in for ui's InternalPointerEvent and EmojiCompat.ListenerDispatcher.
package dispatch

class ExternalUpdateResult(@JvmField val changes: Any?, @JvmField val event: Any?)

class ListenerDispatch(private val callbacks: List<*>, private val state: Int, private val error: Throwable?) : Runnable {
    /**
     * The error goes unused here, while EmojiCompat passes it to onFailed.
     */
    override fun run() = callbacks.forEach { (it as? readiness.ReadyCallback)?.onLoaded(state) ?: Unit }
}
