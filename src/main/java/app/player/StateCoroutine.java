package app.player;

import m0.c1_2;

import ui.UiDefaults;

/**
 * Coroutine body that sets the state once and finishes: kind 0 returns to MAIN, other kinds set
 * true.
 */
public final class StateCoroutine extends y7.i implements f8.p_2 {
    public final int kind;
    public final c1_2 state;

    public StateCoroutine(c1_2 state, w7.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = state;
    }

    @Override
    public final w7.c_2 create(Object obj, w7.c_2 completion) {
        switch (kind) {
            case 0:
                // A fresh instance per start keeps each run independent of the instance held by
                // the caller.
                return new StateCoroutine(state, completion, 0);
            default:
                return new StateCoroutine(state, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w7.c_2 continuation = (w7.c_2) obj2;
        switch (i) {
            case 0:
                {
                    StateCoroutine coroutine = (StateCoroutine) create(obj, continuation);
                    s7.m_2 unit = s7.m_2.a;
                    // Body never suspends, so running it directly and returning unit completes the
                    // call.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateCoroutine coroutine = (StateCoroutine) create(obj, continuation);
                    s7.m_2 unit = s7.m_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        s7.m_2 unit = s7.m_2.a;
        c1_2 state = this.state;
        switch (i) {
            case 0:
                // Rethrows if the resume value carries a failure before touching state.
                p1.c_2.a0(obj);
                state.setValue(PlayerSection.MAIN);
                return unit;
            default:
                {
                    p1.c_2.a0(obj);
                    l2.l_2 style = UiDefaults.style;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
