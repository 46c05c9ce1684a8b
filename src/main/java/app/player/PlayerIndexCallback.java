/*
 * Only the first invoke argument is used, cast to Composer; the second argument is ignored. The
 * same captured values are passed on every restart, so recomposition always sees the player and
 * page from the moment the lambda was built.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Composable restart lambda that re-invokes PlayerOverlay with the stored player, page and
 * actions.
 */
public final class PlayerIndexCallback implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final int page;
    public final kotlin.jvm.functions.Function0 onPageChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;

    public PlayerIndexCallback(ExoPlayer exoPlayer, int page, kotlin.jvm.functions.Function0 onPageChange, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.player = exoPlayer;
        this.page = page;
        this.onPageChange = onPageChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is set on the stored mask before updateChangedFlags adjusts it. The same
        // stored value therefore always yields the same flags for PlayerOverlay.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TrackSettingsKt.PlayerOverlay(player, page, onPageChange, onDismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
