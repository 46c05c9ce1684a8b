package app.channel.ui;

import f8.ActionCallback;
import w.ListState;

/**
 * True once the list has scrolled past its first item; index 0, even with a partial offset, counts
 * as not scrolled.
 */
public final class HasScrolledPredicate implements ActionCallback {
    public final ListState $listState;
    public final int $switching;

    public HasScrolledPredicate(ListState listState, int i) {
        this.$switching = i;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            default:
                return Boolean.valueOf(this.$listState.getFirstVisibleItemIndex() > 0);
        }
    }
}
