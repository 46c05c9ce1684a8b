package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Retry action for the channel screen: switching value 1 reloads the channel list, and every other
 * value retries the inline player.
 */
public final class ChannelRetryAction implements Function0 {
    public final ChannelViewModel $viewModel;
    public final int $switching;

    public ChannelRetryAction(ChannelViewModel channelViewModel, int i) {
        this.$switching = i;
        this.$viewModel = channelViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            case 1:
                this.$viewModel.fetchChannels();
                break;
            default:
                this.$viewModel.retryInlinePlayer();
                break;
        }
        return Unit.INSTANCE;
    }
}
