// Stands in for EmojiCompat's loader state (mInitLock, mLoadState, mInitCallbacks, mMainHandler) and ui's PointerInputEvent.
package startup

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

class ExternalLoader {
    @JvmField val lock = ReentrantReadWriteLock()
    @JvmField var state = 0
    @JvmField val callbacks = ArrayList<Any>()
    @JvmField val handler = Handler(Looper.getMainLooper())

    fun loadState() = state

    companion object {
        private val instance by lazy { ExternalLoader() }
        fun get() = instance
    }
}

class ExternalSnapshotState(@JvmField val entries: List<Any?>)
