/*
 * Toggles a game reminder for one channel through checks in a fixed order. An existing reminder is
 * cancelled. Otherwise, on Android 13 and later without notification permission, the channel is
 * parked and the permission is requested. Otherwise, if isBatteryOptimized reports true, the
 * channel is parked and the battery dialog flag is raised. Otherwise the game time is parsed from
 * the channel name and the reminder is scheduled. reminderSet is the on/off flag this action reads
 * and writes, and it changes only on a cancel or a direct schedule. Every mode value runs the same
 * steps.
 */
package app.channel.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import com.app.hayahay.data.GameReminderManager;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ReminderToggleAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final Context context;
    public final Channel channel;
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final ChannelViewModel viewModel;

    /**
     * Must hold a non-null Boolean; it is read first and decides between cancelling and setting.
     */
    public final MutableState reminderSet;
    /**
     * Receives the channel when the notification permission request is launched; this action only
     * writes it.
     */
    public final MutableState pendingPermissionChannel;
    /**
     * Receives the channel just before showBatteryDialog is set to true.
     */
    public final MutableState pendingBatteryChannel;
    public final MutableState showBatteryDialog;

    public ReminderToggleAction(Context context, Channel channel, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, ChannelViewModel viewModel, MutableState reminderSet, MutableState pendingPermissionChannel, MutableState pendingBatteryChannel, MutableState showBatteryDialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.channel = channel;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.reminderSet = reminderSet;
        this.pendingPermissionChannel = pendingPermissionChannel;
        this.pendingBatteryChannel = pendingBatteryChannel;
        this.showBatteryDialog = showBatteryDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:

            {
                if (((Boolean) this.reminderSet.getValue()).booleanValue()) {
                    // Cancelling needs no permission or game time; only the channel name is
                    // passed.
                    GameReminderManager.INSTANCE.cancelReminder(this.context, this.channel.getName());
                    this.reminderSet.setValue(Boolean.FALSE);
                    Toast.makeText(this.context, "Reminder cancelled", Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    // Android 13+ needs the notification permission before a reminder can be scheduled.
                    this.pendingPermissionChannel.setValue(this.channel);
                    // The action returns right after launching; reminderSet stays false and
                    // nothing is scheduled on this call.
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    GameReminderManager gameReminderManager = GameReminderManager.INSTANCE;
                    if (gameReminderManager.isBatteryOptimized(this.context)) {
                        this.pendingBatteryChannel.setValue(this.channel);
                        // This path schedules nothing and leaves reminderSet false; the parked
                        // channel and the dialog flag are the only changes.
                        ChannelItemKt.writeBooleanState(this.showBatteryDialog, true);
                    } else {
                        Long gameTime = this.viewModel.parseGameTime(this.channel.getName());
                        // If the name holds no parsable game time, the tap does nothing visible:
                        // no reminder, no toast, and reminderSet stays false.
                        if (gameTime != null) {
                            long gameTimeMillis = gameTime;
                            gameReminderManager.setReminder(this.context, this.channel.getName(), gameTimeMillis);
                            // Set only after setReminder returns, so an exception thrown there
                            // leaves the flag false.
                            this.reminderSet.setValue(Boolean.TRUE);
                            String name = this.channel.getName();
                            // The toast names the channel up to " •", trimmed: "Match X • Live"
                            // shows "Match X", and a name without " •" is shown whole.
                            Toast.makeText(this.context, "Reminder set for " + kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(name, " •", name)).toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return Unit.INSTANCE;

            }
            // Same checks, in the same order, as mode 0.
            default:

            {
                if (((Boolean) this.reminderSet.getValue()).booleanValue()) {
                    GameReminderManager.INSTANCE.cancelReminder(this.context, this.channel.getName());
                    this.reminderSet.setValue(Boolean.FALSE);
                    Toast.makeText(this.context, "Reminder cancelled", Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    this.pendingPermissionChannel.setValue(this.channel);
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    GameReminderManager gameReminderManager = GameReminderManager.INSTANCE;
                    if (gameReminderManager.isBatteryOptimized(this.context)) {
                        this.pendingBatteryChannel.setValue(this.channel);
                        ChannelItemKt.writeBooleanState(this.showBatteryDialog, true);
                    } else {
                        Long gameTime = this.viewModel.parseGameTime(this.channel.getName());
                        if (gameTime != null) {
                            long gameTimeMillis = gameTime;
                            gameReminderManager.setReminder(this.context, this.channel.getName(), gameTimeMillis);
                            this.reminderSet.setValue(Boolean.TRUE);
                            String name = this.channel.getName();
                            Toast.makeText(this.context, "Reminder set for " + kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(name, " •", name)).toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
