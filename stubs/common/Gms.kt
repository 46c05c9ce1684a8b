// Stands in for play-services-cloud-messaging internals: the IMessengerCompat proxy, the Rpc send queue, its direct executor and retry continuation.
package common

import android.os.Bundle
import android.os.IBinder
import java.util.concurrent.Executor

class MessengerCompat(@JvmField val binder: IBinder)

class MessengerRpc(private val sender: (Bundle?) -> Any?) {
    class Pending(@JvmField val result: Any?) {
        @JvmField val listeners = ArrayList<Any>()
        fun flush() = listeners.forEach { (it as? (Any?) -> Unit)?.invoke(result) }
    }

    fun send(extras: Bundle?) = Pending(sender(extras))
}

object DirectExecutor {
    @JvmField val shared = Executor { it.run() }
}

object RpcContinuation {
    @JvmField val shared: (Any?) -> Any? = { it }
}
