package app.coroutine;

import android.content.Intent;

import com.app.hayahay.MainActivity;

import androidx.compose.runtime.MutableState;

/**
 * Both kinds hide the dialog before acting.
 */
public final class SettingsLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;
    public final MutableState dialogVisibleState;

    public SettingsLaunchAction(MainActivity mainActivity, MutableState dialogVisibleState, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState valueHolder = this.dialogVisibleState;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                valueHolder.setValue(Boolean.FALSE);
                // Opens this app's notification settings page; the new-task flag is set because
                // the intent is started from outside the usual task flow.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                intent.setFlags(268435456);
                mainActivity.startActivity(intent);
                return unit;
            default:
                valueHolder.setValue(Boolean.FALSE);
                mainActivity.getPlayerViewModel().setPlayerLocked(false);
                // Orientation 1 is portrait, applied after the player is unlocked.
                mainActivity.setRequestedOrientation(1);
                return unit;
        }
    }
}
