/*
 * Reads a progress value from the captured Provider on every call and turns it into a drawn arc
 * for kind 0 or a layer rotation for any other kind.
 */
package app.channel.ui;

import graphics.Colors;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import h1.DrawScope;
import h1.Stroke;
import q.Provider;
import kotlin.Unit;

public final class RotationSpinnerAction implements Function1 {
    public final Provider progress;
    public final int kind;

    public RotationSpinnerAction(Provider progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        float value;

        switch (this.kind) {
            case 0: {
                DrawScope drawScope = new DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) obj);
                drawScope.getClass();
                // The provider value is treated as a fraction of a turn: 0.25 sweeps 90 degrees
                // starting from -90, the top of the circle, with a 1.5 dp stroke converted to
                // pixels.
                value = ((Number) this.progress.get()).floatValue() * 360.0f;
                DrawScope.drawArc(drawScope, Colors.WHITE, -90.0f, value, 0L, 0L, new Stroke(1, 0, drawScope.toPx(1.5f), 0.0f, 26), 880);
                break;
            }
            default: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                // Here the value goes straight to rotationZ, which is in degrees, so this kind
                // expects degrees rather than a fraction.
                value = ((Number) this.progress.get()).floatValue();
                graphicsLayerScope.setRotationZ(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
