/*
 * Composable wrapper that holds one channel row's data, its flags and three callbacks, and
 * forwards them all to ChannelItemKt.ChannelRow when called with a Composer. It stores the values
 * once and keeps no state of its own.
 */
package app.channel.ui;

import androidx.compose.runtime.Composer;

public final class ChannelRowContent implements kotlin.jvm.functions.Function2 {
    public final com.app.hayahay.data.Channel channel;
    public final boolean isLive;
    public final boolean isFavorite;
    public final boolean isMuted;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final boolean showBadge;
    public final kotlin.jvm.functions.Function0 onLongPress;

    /**
     * The callbacks are stored and passed on as given, without wrapping, so ChannelRow calls
     * exactly these instances.
     */
    public ChannelRowContent(com.app.hayahay.data.Channel channel, boolean isLive, boolean isFavorite, boolean isMuted, boolean isSelected, kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function0 onOpen, boolean showBadge, kotlin.jvm.functions.Function0 onLongPress, int mask) {
        this.channel = channel;
        this.isLive = isLive;
        this.isFavorite = isFavorite;
        this.isMuted = isMuted;
        this.isSelected = isSelected;
        this.onPlay = onPlay;
        this.onOpen = onOpen;
        this.showBadge = showBadge;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only null-checked and then discarded; updateChangedFlags(1) makes ChannelRow
        // always recompose when this wrapper does.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must stay in ChannelRow's parameter order; four adjacent booleans mean a swap
        // would still compile but show the wrong state in the row.
        ChannelItemKt.ChannelRow(channel, isLive, isFavorite, isMuted, isSelected, onPlay, onOpen, showBadge, onLongPress, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
