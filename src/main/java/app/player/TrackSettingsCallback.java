package app.player;

/**
 * Composable invoker that renders one track row with fixed change flags and the given defaults
 * mask.
 */
public final class TrackSettingsCallback implements f8.p_2 {
    public final l1.f_2 icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final f8.a_2 onClick;
    public final int defaults;

    /**
     * The sixth constructor argument is accepted but not stored; only i2 is kept.
     */
    public TrackSettingsCallback(l1.f_2 icon, String title, String subtitle, boolean selected, f8.a_2 onClick, int i, int i2) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.r_2 composer = (m0.r_2) obj;
        int flags = m0.y_2.C(49);
        TrackSettingsKt.TrackRow(icon, title, subtitle, selected, onClick, composer, flags, defaults);
        return s7.m_2.a;
    }
}
