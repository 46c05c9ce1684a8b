package app.coroutine;

/**
 * Each content object pairs a fixed group key with one DialogButtonContent or ValueSavers kind;
 * changing a key changes the group identity.
 */
public abstract class DialogComposables {
    public static final u0.d_2 openSettingsButton;
    public static final u0.d_2 exitButton;
    public static final u0.d_2 notificationsTitle;
    public static final u0.d_2 notificationsBody;

    static {
        DialogButtonContent openSettingsButton$lambda$0 = new DialogButtonContent(0);
        openSettingsButton = new u0.d_2(37790060, false, openSettingsButton$lambda$0);
        DialogButtonContent exitButton$lambda$0 = new DialogButtonContent(1);
        exitButton = new u0.d_2(-932100438, false, exitButton$lambda$0);
        ValueSavers notificationsTitle$lambda$0 = new ValueSavers(0, (byte) 0);
        notificationsTitle = new u0.d_2(-1913108667, false, notificationsTitle$lambda$0);
        ValueSavers notificationsBody$lambda$0 = new ValueSavers(1, (byte) 0);
        notificationsBody = new u0.d_2(1896913380, false, notificationsBody$lambda$0);
    }
}
