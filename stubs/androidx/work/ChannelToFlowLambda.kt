// Stands in for an R8-merged library suspend lambda: hands each channel element to the shared flow, then calls back.
package androidx.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("UNUSED_PARAMETER")
class ChannelToFlowLambda(
    private val target: MutableSharedFlow<Any?>,
    private val channel: Channel<Any?>,
    private val callback: () -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in channel) {
            target.emit(item)
            callback()
        }
    }
}
