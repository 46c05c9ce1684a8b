/*
 * Reports, each time it is called, whether the list has scrolled past its first item: index 0
 * gives false even when partly scrolled, and index 1 or more gives true. The kind value does not
 * change the result.
 */
package app.channel.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class HasScrolledPredicate implements Function0 {
    public final LazyListState listState;
    public final int kind;

    public HasScrolledPredicate(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 0);
        }
    }
}
