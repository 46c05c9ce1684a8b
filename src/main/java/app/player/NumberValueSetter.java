package app.player;

import f1.h0;

import m0.r2_2;

/**
 * Applies the current numeric state to a drawing scope; kind 5 uses e, every other kind uses a.
 */
public final class NumberValueSetter implements f8.l_2 {
    public final int kind;
    public final r2_2 numberState;

    public NumberValueSetter(r2_2 numberState, int i) {
        this.kind = i;
        this.numberState = numberState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        h0 scope = (h0) obj;
        switch (i) {
            case 0:
                // The state must hold a Number, or the cast fails at draw time.
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 1:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 2:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 3:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 4:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 5:
                scope.e(((Number) numberState.getValue()).floatValue());
                break;
            case 6:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 7:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 8:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            case 9:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
            default:
                scope.a(((Number) numberState.getValue()).floatValue());
                break;
        }
        return s7.m_2.a;
    }
}
