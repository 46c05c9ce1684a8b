// Stands in for compose-runtime's internal LaunchedEffectImpl: runs the task while remembered.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LaunchedEffectJob(context: CoroutineContext, private val task: (Any?, Any?) -> Any?) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task.suspending())
    }

    /**
     * Compose cancels with a left-composition cause and clears the job here and on abandon; this
     * stub only cancels it.
     */
    override fun onForgotten() {
        job?.cancel()
    }

    override fun onAbandoned() {
        job?.cancel()
    }
}
