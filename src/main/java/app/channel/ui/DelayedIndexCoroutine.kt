package app.channel.ui

import w.f
import w.l

class DelayedIndexCoroutine(
    val state: Any?,
    val targetIndex: Int,
    completion: w7.c_2<Any?>?,
    val kind: Int,
) : y7.i(2, completion), f8.p_2<Any?, Any?, Any?> {
    /**
     * The state-machine step: 0 is not started, 1 is after the delay, 2 is after the list call;
     * any other value is rejected as resumed before invoke.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: w7.c_2<*>): w7.c_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val parent = completion as w7.c_2<Any?>
        return when (kind) {
            0 -> DelayedIndexCoroutine(state as w.r_2?, targetIndex, parent, 0)
            else -> DelayedIndexCoroutine(state as x.h0?, targetIndex, parent, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as o8.w_2?
        val continuation = o1 as w7.c_2<*>
        return when (kind) {
            // Each call builds a fresh instance through create, so repeated invocations never
            // share label state.
            0 -> (create(coroutineScope, continuation) as DelayedIndexCoroutine).invokeSuspend(s7.m_2.a)
            else -> (create(coroutineScope, continuation) as DelayedIndexCoroutine).invokeSuspend(s7.m_2.a)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Waits briefly, then jumps the list to the target index
                val currentLabel = this.label
                val suspended: Any? = x7.a_2.COROUTINE_SUSPENDED
                // On resume, p1.c_2.a0(result) is called on the incoming result before work
                // continues past the suspension point.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            p1.c_2.a0(result)
                            return s7.m_2.a
                        }
                        j3.b_2.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p1.c_2.a0(result)
                } else {
                    p1.c_2.a0(result)
                    // The label is set before suspending so the resume continues at the list step
                    // instead of waiting again.
                    this.label = 1
                    // The 50 ms wait runs before the list call; if it completes without
                    // suspending, the code falls straight through to it.
                    if (o8.y_2.g(50L, this) === suspended) {
                        return suspended
                    }
                }
                val listState = state as w.r_2?
                this.label = 2
                if (w.r_2.f(listState, targetIndex, this) === suspended) {
                    return suspended
                }
                return s7.m_2.a
            }
            else -> {
                val currentLabel = this.label
                var outcome: Any? = s7.m_2.a
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        p1.c_2.a0(result)
                    } else {
                        j3.b_2.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p1.c_2.a0(result)
                    val holder = (state as x.h0).s
                    this.label = 1
                    val scrolled = w.r_2.l(holder.a, targetIndex, this)
                    val suspended = x7.a_2.COROUTINE_SUSPENDED
                    // The suspension marker is returned only when w.r_2.l actually suspended;
                    // otherwise the result stays Unit.
                    if ((if (scrolled !== suspended) outcome else scrolled) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
