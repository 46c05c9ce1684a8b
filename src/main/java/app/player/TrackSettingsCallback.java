package app.player;

/**
 * Composable invoker that renders one track row with fixed change flags and the given defaults
 * mask.
 */
public final class TrackSettingsCallback implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int defaults;

    /**
     * The sixth constructor argument is accepted but not stored; only i2 is kept.
     */
    public TrackSettingsCallback(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        TrackSettingsKt.SettingsRow(icon, title, subtitle, selected, onClick, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
