/*
 * Finishes a reminder that was held back for the battery-optimization dialog. Mode 0 first opens
 * the battery-optimization settings and mode 1 does not; then both hide the dialog, take the
 * pending channel, parse its game time through the view model, schedule the reminder under the
 * channel's name, bump the refresh counter and show a toast. The pending channel is cleared at the
 * end of every call. The constructor's argument order picks the mode.
 */
package app.channel.ui;

import android.content.Context;
import android.widget.Toast;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import com.app.hayahay.data.GameReminderManager;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class ReminderRetryAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final Context context;
    public final ChannelViewModel viewModel;
    public final MutableState batteryDialogVisible;
    public final MutableState pendingChannel;
    /**
     * Incremented by one after each scheduled reminder, giving composables that read it a new
     * value.
     */
    public final MutableIntState reminderRefreshCounter;


    public ReminderRetryAction(Context context, ChannelViewModel viewModel, MutableState batteryDialogVisible, MutableState pendingChannel, MutableIntState reminderRefreshCounter) {
        this.mode = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }

    public ReminderRetryAction(ChannelViewModel viewModel, Context context, MutableState batteryDialogVisible, MutableState pendingChannel, MutableIntState reminderRefreshCounter) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.context = context;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }


    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The reminder is scheduled right away, while the user changes the battery setting.
                GameReminderManager.INSTANCE.openBatteryOptimizationSettings(this.context);
                this.batteryDialogVisible.setValue(Boolean.FALSE);
                Channel channel = (Channel) this.pendingChannel.getValue();
                // With no pending channel, or a name whose game time cannot be parsed, nothing is
                // scheduled and no toast appears, but the dialog still closes and the pending
                // value is still cleared.
                if (channel != null) {
                    Long gameTime = this.viewModel.parseGameTime(channel.getName());
                    if (gameTime != null) {
                        long gameTimeMillis = gameTime;
                        GameReminderManager.INSTANCE.setReminder(this.context, channel.getName(), gameTimeMillis);
                        this.reminderRefreshCounter.setIntValue(this.reminderRefreshCounter.getIntValue() + 1);
                        String name = channel.getName();
                        // The toast shows the name up to " •", trimmed, and a name without that
                        // mark is shown whole. Example: "Team A vs Team B • 20:00" becomes "Team A
                        // vs Team B".
                        Toast.makeText(this.context, "Reminder set for " + kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(name, " •", name)).toString(), Toast.LENGTH_SHORT).show();
                    }
                }
                this.pendingChannel.setValue(null);
                return Unit.INSTANCE;
            default:
                this.batteryDialogVisible.setValue(Boolean.FALSE);
                Channel channel1 = (Channel) this.pendingChannel.getValue();
                if (channel1 != null) {
                    Long gameTime = this.viewModel.parseGameTime(channel1.getName());
                    if (gameTime != null) {
                        long gameTimeMillis = gameTime;
                        GameReminderManager.INSTANCE.setReminder(this.context, channel1.getName(), gameTimeMillis);
                        this.reminderRefreshCounter.setIntValue(this.reminderRefreshCounter.getIntValue() + 1);
                        // Unlike mode 0, this toast does not name the channel.
                        Toast.makeText(this.context, "Reminder set (may not be reliable)", Toast.LENGTH_SHORT).show();
                    }
                }
                // Cleared on every path, including those where nothing was scheduled.
                this.pendingChannel.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
