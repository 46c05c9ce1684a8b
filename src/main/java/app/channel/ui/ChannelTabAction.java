package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import f8.ActionCallback;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Tab and search actions: 0 opens tab 1 and closes search, 1 opens search and marks notifications
 * read, anything else closes search.
 */
public final class ChannelTabAction implements ActionCallback {
    public final ChannelViewModel $viewModel;
    public final MutableState $searchVisible;
    public final int $switching;

    public ChannelTabAction(ChannelViewModel channelViewModel, MutableState valueHolder, int i) {
        this.$switching = i;
        this.$viewModel = channelViewModel;
        this.$searchVisible = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            case 0:
                this.$viewModel.setSelectedTab(1);
                this.$searchVisible.setValue(false);
                this.$viewModel.setSearchQuery("");
                break;
            case 1:
                this.$searchVisible.setValue(true);
                this.$viewModel.markNotificationRead();
                break;
            default:
                this.$searchVisible.setValue(false);
                this.$viewModel.setSearchQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
