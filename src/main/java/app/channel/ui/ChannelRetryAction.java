package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Retry action for the channel screen: kind 1 reloads the channel list, and every other
 * kind retries the inline player.
 */
public final class ChannelRetryAction implements Function0 {
    public final ChannelViewModel viewModel;
    public final int kind;

    public ChannelRetryAction(ChannelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.viewModel.fetchChannels();
                break;
            default:
                this.viewModel.retryInlinePlayer();
                break;
        }
        return Unit.INSTANCE;
    }
}
