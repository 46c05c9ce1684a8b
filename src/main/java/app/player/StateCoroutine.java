/*
 * Runs a coroutine body that writes a fixed value into a shared MutableState: kind 0 resets it to
 * PlayerSection.MAIN, and any other kind stores Boolean.TRUE. The body never suspends, so invoke
 * builds a fresh instance through create and runs invokeSuspend to completion at once, returning
 * Unit.
 */
package app.player;

import androidx.compose.runtime.MutableState;


public final class StateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public StateCoroutine(MutableState state, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the two arguments invoke takes: a receiver and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0:
                return new StateCoroutine(state, completion, 0);
            default:
                return new StateCoroutine(state, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    // obj2 must be a Continuation. The result of invokeSuspend is ignored, because
                    // every branch of it returns Unit.
                    StateCoroutine coroutine = (StateCoroutine) create(obj, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateCoroutine coroutine = (StateCoroutine) create(obj, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                // throwOnFailure rethrows if the resumed value carries a failure, so the state is
                // written only on success.
                kotlin.ResultKt.throwOnFailure(obj);
                state.setValue(PlayerSection.MAIN);
                return unit;
            default:
                {
                    kotlin.ResultKt.throwOnFailure(obj);
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
