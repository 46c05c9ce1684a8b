package app.coroutine;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.app.hayahay.MainActivity;

import androidx.compose.runtime.MutableState;

/**
 * Both kinds clear the state before acting: kind 0 the permission dialog, then it opens the
 * notification settings; kind 1 fullscreen, then it unlocks the player and turns to portrait.
 */
public final class SettingsLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;
    public final MutableState state;

    public SettingsLaunchAction(MainActivity mainActivity, MutableState state, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.state;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                // Opens this app's notification settings page; the new-task flag is set because
                // the intent is started from outside the usual task flow.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.startActivity(intent);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                mainActivity.getPlayerViewModel().setPlayerLocked(false);
                // Portrait is applied after the player is unlocked.
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return unit;
        }
    }
}
