package app.coroutine;

import android.content.Intent;

import com.app.hayahay.MainActivity;

import m0.c1_2;

/**
 * Both kinds hide the dialog before acting.
 */
public final class SettingsLaunchAction implements f8.a_2 {
    public final int kind;
    public final MainActivity activity;
    public final c1_2 dialogVisibleState;

    public SettingsLaunchAction(MainActivity mainActivity, c1_2 dialogVisibleState, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        s7.m_2 unit = s7.m_2.a;
        c1_2 valueHolder = this.dialogVisibleState;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                int stability = MainActivity.stability;
                valueHolder.setValue(Boolean.FALSE);
                // Opens this app's notification settings page; the new-task flag is set because
                // the intent is started from outside the usual task flow.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                intent.setFlags(268435456);
                mainActivity.startActivity(intent);
                return unit;
            default:
                int stability2 = MainActivity.stability;
                valueHolder.setValue(Boolean.FALSE);
                mainActivity.getPlayerViewModel().setPlayerLocked(false);
                // Orientation 1 is portrait, applied after the player is unlocked.
                mainActivity.setRequestedOrientation(1);
                return unit;
        }
    }
}
