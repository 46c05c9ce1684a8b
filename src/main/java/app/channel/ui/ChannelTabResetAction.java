package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import f8.ActionCallback;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Resets the screen to a tab: 0 selects tab 0 and any other value selects tab 2, clearing the
 * selected channel, search mode and query.
 */
public final class ChannelTabResetAction implements ActionCallback {
    public final int $switching;
    public final ChannelViewModel $viewModel;
    public final MutableState $selectedChannel;
    public final MutableState $searchActive;

    public ChannelTabResetAction(ChannelViewModel channelViewModel, MutableState selectedChannel, MutableState searchActive, int i) {
        this.$switching = i;
        this.$viewModel = channelViewModel;
        this.$selectedChannel = selectedChannel;
        this.$searchActive = searchActive;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            case 0:
                this.$viewModel.setSelectedTab(0);
                this.$selectedChannel.setValue(null);
                this.$searchActive.setValue(false);
                this.$viewModel.setSearchQuery("");
                break;
            default:
                this.$viewModel.setSelectedTab(2);
                this.$selectedChannel.setValue(null);
                this.$searchActive.setValue(false);
                this.$viewModel.setSearchQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
