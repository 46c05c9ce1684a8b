/*
 * Returns the stored float state's current value, boxed as a Float, each time it is invoked. All
 * kinds read the same state in the same way, so nothing is cached and the value reflects the
 * latest write to the state.
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;

public final class FloatValueGetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableFloatState floatState;

    public FloatValueGetter(MutableFloatState floatState, int kind) {
        this.kind = kind;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke() {
        float value=0F;
        switch (kind) {
            case 0:
              value = this.floatState.getFloatValue();
              break;
            case 1:
                value = this.floatState.getFloatValue();
                break;
            default:
              value = this.floatState.getFloatValue(); break;
        }
        return value;
     }
}
