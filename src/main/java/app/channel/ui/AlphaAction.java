/*
 * Sets a graphics layer to full opacity when enabled and to half opacity (0.5) otherwise, so a
 * disabled item draws at half strength.
 */
package app.channel.ui;

import kotlin.Unit;

public final class AlphaAction implements kotlin.jvm.functions.Function1 {

    public final boolean enabled;

    public AlphaAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        graphicsLayer.getClass();
        graphicsLayer.setAlpha(this.enabled ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }
}
