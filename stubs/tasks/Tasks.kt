// Stands in for play-services-tasks Task / Continuation / zzw and the onSuccessTask listener.
package tasks

import java.util.concurrent.Executor

interface TaskHandle {
    fun isSuccessful(): Boolean
    fun getResult(): Any?
}

interface TaskContinuation {
    fun unwrapMessage(message: TaskHandle): Any?
}

class TaskImpl : TaskHandle {
    @JvmField var result: Any? = null
    @JvmField var complete = false
    override fun isSuccessful() = complete
    /**
     * Gives null before completion, where a play-services Task throws IllegalStateException.
     */
    override fun getResult() = result
}

class ContinuationListener(private val executor: Executor, private val continuation: (Any?) -> Any?, private val task: TaskImpl) : (Any?) -> Unit {
    override fun invoke(result: Any?) = executor.execute {
        task.result = continuation(result)
        task.complete = true
    }
}
