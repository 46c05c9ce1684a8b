/*
 * Acts as a restart lambda for SettingsButton. When invoked with a Composer, it composes that
 * button again with the captured player, visibility flag, close action and modifier. The stored
 * changed mask gets its lowest bit set and passes through updateChangedFlags. The trailing 0 goes
 * in as SettingsButton's last argument, and the second invoke argument is ignored.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateCallback implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public PlayerStateCallback(ExoPlayer exoPlayer, boolean visible, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, int changed) {
        this.player = exoPlayer;
        this.visible = visible;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TrackSettingsKt.SettingsButton(player, visible, onClose, modifier, composer, flags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
