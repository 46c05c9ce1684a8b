/*
 * Toggles a favorite in the view model for the captured channel. The channel is identified by its
 * name, read when the action is invoked rather than when it is built. toggleFavorite receives only
 * that name, so the view model cannot tell apart two channels with the same name, and kind has no
 * effect on the result.
 */
package app.channel.ui;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Toggles the channel's favorite state by name; both kinds do the same thing.
 */
public final class FavoriteToggleAction implements Function0 {
    public final int kind;
    public final ChannelViewModel viewModel;
    public final Channel channel;

    public FavoriteToggleAction(ChannelViewModel viewModel, Channel channel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String name = this.channel.getName();
                this.viewModel.toggleFavorite(name);
                return Unit.INSTANCE;
            }
            default: {
                String name = this.channel.getName();
                this.viewModel.toggleFavorite(name);
                return Unit.INSTANCE;
            }
        }
    }
}
