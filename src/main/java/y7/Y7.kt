/*
 * UnitSuspendLambda adds an invokeSuspend overload that takes Unit, wraps it in a successful
 * Result and forwards it to the base invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package y7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class UnitSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** invokeSuspend started with a plain Unit result. */
    fun invokeSuspend(result: kotlin.Unit): Any? = invokeSuspend(Result.success<Any?>(result))
}
