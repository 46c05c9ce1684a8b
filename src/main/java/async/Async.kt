package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class TaskScope(scope: CoroutineScope) : CoroutineScope by scope

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class Task(job: Job) : Job by job

object Launcher {
    /** launch$default as compiled code calls it; [defaults] 3 means default context and start. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, defaults: Int) =
        Task(coroutines.Builders.launch(scope, context, block, defaults))
}
