/*
 * Serves as a graphics-layer block. On each call it reads the state afresh and writes the value
 * into the scope it receives, so the layer follows the state without keeping a copy of it.
 */
package app.player;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.State;

/**
 * Applies the current numeric state to a graphics layer: kind 5 sets the rotation, every other kind the alpha.
 */
public final class NumberValueSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final State numberState;

    public NumberValueSetter(State numberState, int kind) {
        this.kind = kind;
        this.numberState = numberState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // The argument must be a GraphicsLayerScope and the state value a Number, or the casts
        // throw ClassCastException. Any Number type works, because floatValue converts it.
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        switch (i) {
            case 0:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 1:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 2:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 3:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 4:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 5:
                // Rotation is in degrees about the z axis, so a state value of 90 turns the layer
                // a quarter turn. For the alpha kinds, a value of 0.5 gives half opacity.
                scope.setRotationZ(((Number) numberState.getValue()).floatValue());
                break;
            case 6:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 7:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 8:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            case 9:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
            default:
                scope.setAlpha(((Number) numberState.getValue()).floatValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
