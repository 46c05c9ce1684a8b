package app.channel.ui;

import kotlin.Unit;

/**
 * Shows enabled content fully opaque and disabled content at half alpha.
 */
public final class AlphaAction implements f8.l_2 {

    public final boolean enabled;

    public AlphaAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        f1.h0 graphicsLayer = (f1.h0) obj;
        graphicsLayer.getClass();
        graphicsLayer.a(this.enabled ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }
}
