// Stands in for the DisposableEffect block of foundation's CachedItemContent: on dispose, drops the item's content.
package t;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class CachedItemDisposeEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final x.CachedItemContent item;

    public CachedItemDisposeEffect(x.CachedItemContent item, int kind) {
        this.item = item;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return () -> item.b = null;
    }
}
