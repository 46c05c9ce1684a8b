/*
 * Acts as a restart lambda for SettingsRow. When invoked with a Composer as its first argument, it
 * composes that row again with the stored icon, label, value, highlight flag and click action. The
 * changed flags come from a fixed constant passed through updateChangedFlags, while defaults is
 * forwarded as it is. The second invoke argument is ignored.
 */
package app.player;

public final class TrackSettingsCallback implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final String value;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int defaults;

    /**
     * The sixth constructor argument is accepted but not stored; only defaults is kept.
     */
    public TrackSettingsCallback(androidx.compose.ui.graphics.vector.ImageVector icon, String label, String value, boolean highlighted, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        TrackSettingsKt.SettingsRow(icon, label, value, highlighted, onClick, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
