package app.player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Composable restart lambda that re-invokes PlayerOverlay with the stored player, index and
 * actions.
 */
public final class PlayerIndexCallback implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final int index;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final int changed;

    public PlayerIndexCallback(ExoPlayer exoPlayer, int index, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed) {
        this.player = exoPlayer;
        this.index = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low bit set forces recomposition on restart, as in the other invokers.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TrackSettingsKt.PlayerOverlay(player, index, firstAction, secondAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
