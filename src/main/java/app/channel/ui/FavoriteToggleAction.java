package app.channel.ui;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import f8.ActionCallback;
import kotlin.Unit;

/**
 * Toggles the channel's favorite state by name; both switching values do the same thing.
 */
public final class FavoriteToggleAction implements ActionCallback {
    public final int $switching;
    public final ChannelViewModel $viewModel;
    public final Channel $channel;

    public FavoriteToggleAction(ChannelViewModel channelViewModel, Channel channel, int i) {
        this.$switching = i;
        this.$viewModel = channelViewModel;
        this.$channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            case 0: {
                String str = this.$channel.getName();
                this.$viewModel.toggleFavorite(str);
                return Unit.INSTANCE;
            }
            default: {
                String str = this.$channel.getName();
                this.$viewModel.toggleFavorite(str);
                return Unit.INSTANCE;
            }
        }
    }
}
