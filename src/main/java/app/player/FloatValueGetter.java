package app.player;

import m0.g1_2;

/**
 * Supplier for the current float state; every kind reads the same value, boxed as Float on return.
 */
public final class FloatValueGetter implements f8.a_2 {
    public final int kind;
    public final g1_2 floatState;

    public FloatValueGetter(g1_2 floatState, int i) {
        this.kind = i;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke() {
        float value=0F;
        switch (kind) {
            case 0:
              value = this.floatState.h();
              break;
            case 1:
                value = this.floatState.h();
                break;
            default:
              value = this.floatState.h(); break;
        }
        return value;
     }
}
