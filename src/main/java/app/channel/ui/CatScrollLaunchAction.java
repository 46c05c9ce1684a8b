/*
 * Starts a RefreshContinuation on the captured list state through Builders.launch when invoked,
 * picking the continuation's variant from kind and returning Unit. ScrollRestoreCoroutine launches
 * the same continuation class with variants 0 and 1, so variants 2 and 3 here take other paths
 * through it.
 */
package app.channel.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Builders;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Launches a scroll coroutine on the list: kind 0 runs refresh variant 3, any other value
 * runs variant 2.
 */
public final class CatScrollLaunchAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final int kind;

    public CatScrollLaunchAction(CoroutineScope coroutineScope, LazyListState listState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps to variant 3; every other kind, not just 1, maps to variant 2.
        switch (this.kind) {
            case 0:
                Builders.launch(this.coroutineScope, null, new RefreshContinuation(this.listState, null, 3), 3);
                break;
            default:
                Builders.launch(this.coroutineScope, null, new RefreshContinuation(this.listState, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
