/*
 * Builds four composable lambdas once, when the class is first initialized, and keeps them in
 * static fields so every use shares the same instances. Each one comes from
 * composableLambdaInstance with a key, false for tracking, and a content object whose kind picks
 * its body.
 */
package app.coroutine;

/**
 * Each content object pairs a fixed group key with one DialogButtonContent or DialogTextContent kind;
 * changing a key changes the group identity.
 */
public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda openSettingsButton;
    public static final androidx.compose.runtime.internal.ComposableLambda exitButton;
    public static final androidx.compose.runtime.internal.ComposableLambda notificationsTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda notificationsBody;

    static {
        DialogButtonContent openSettingsButton$lambda$0 = new DialogButtonContent(0);
        openSettingsButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(37790060, false, openSettingsButton$lambda$0);
        DialogButtonContent exitButton$lambda$0 = new DialogButtonContent(1);
        exitButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-932100438, false, exitButton$lambda$0);
        // The constructor with the byte argument is needed here because the one-argument
        // DialogTextContent constructor stores 2 whatever it is given; only this form keeps 0 and
        // 1 for the title and body.
        DialogTextContent notificationsTitle$lambda$0 = new DialogTextContent(0, (byte) 0);
        notificationsTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1913108667, false, notificationsTitle$lambda$0);
        DialogTextContent notificationsBody$lambda$0 = new DialogTextContent(1, (byte) 0);
        notificationsBody = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1896913380, false, notificationsBody$lambda$0);
    }
}
