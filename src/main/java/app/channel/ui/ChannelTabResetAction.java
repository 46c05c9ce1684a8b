/*
 * Returns the channel screen to a top-level tab as a no-argument action. It first changes the view
 * model's selected tab, then clears the local category and search states, and finally clears the
 * view model's query.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Resets the screen to a tab: 0 selects tab 0 and any other value selects tab 2, clearing the
 * selected category, search mode and query.
 */
public final class ChannelTabResetAction implements Function0 {
    public final int kind;
    public final ChannelViewModel viewModel;
    public final MutableState selectedCategory;
    public final MutableState searchActive;

    public ChannelTabResetAction(ChannelViewModel viewModel, MutableState selectedCategory, MutableState searchActive, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedCategory = selectedCategory;
        this.searchActive = searchActive;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same reset steps in the same order and differ only in the tab
        // index, so kind 1 and any other non-zero kind, negative ones included, all land on tab 2.
        switch (this.kind) {
            case 0:
                this.viewModel.setSelectedTab(0);
                this.selectedCategory.setValue(null);
                this.searchActive.setValue(false);
                this.viewModel.setSearchQuery("");
                break;
            default:
                this.viewModel.setSelectedTab(2);
                this.selectedCategory.setValue(null);
                this.searchActive.setValue(false);
                this.viewModel.setSearchQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
