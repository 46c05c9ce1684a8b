package app.channel.ui;

import android.content.Context;
import android.widget.Toast;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import com.app.hayahay.data.GameReminderManager;

import kotlin.Unit;
import m0.c1_2;
import m0.h1_2;

/**
 * Finishes a reminder request that was paused for the battery dialog, then clears the pending
 * channel.
 */
public final class ReminderRetryAction implements f8.a_2 {

    public final int mode;
    public final Context context;
    public final ChannelViewModel viewModel;
    public final c1_2 batteryDialogVisible;
    public final c1_2 pendingChannel;
    public final h1_2 reminderRefreshCounter;


    /**
     * Context-first argument order gives mode 0, which opens the battery settings.
     */
    public ReminderRetryAction(Context context, ChannelViewModel viewModel, c1_2 batteryDialogVisible, c1_2 pendingChannel, h1_2 reminderRefreshCounter) {
        this.mode = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }

    public ReminderRetryAction(ChannelViewModel viewModel, Context context, c1_2 batteryDialogVisible, c1_2 pendingChannel, h1_2 reminderRefreshCounter) {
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
                if (channel != null) {
                    Channel channel2 = channel;
                    Long gameTime = this.viewModel.parseGameTime(channel.getName());
                    if (gameTime != null) {
                        long gameTimeMillis = gameTime;
                        GameReminderManager.INSTANCE.setReminder(this.context, channel2.getName(), gameTimeMillis);
                        // Raising the counter makes the list read the reminder state again, since
                        // no reminderSet state is held here.
                        this.reminderRefreshCounter.i(this.reminderRefreshCounter.h() + 1);
                        String name = channel2.getName();
                        Toast.makeText(this.context, "Reminder set for " + n8.g_2.D0(n8.g_2.A0(name, " •", name)).toString(), 0).show();
                    }
                }
                // The pending channel is cleared even when scheduling was skipped, so a stale
                // channel is not used again.
                this.pendingChannel.setValue(null);
                return Unit.INSTANCE;
            // Schedules without opening the settings; the toast warns that delivery may not be
            // reliable.
            default:
                this.batteryDialogVisible.setValue(Boolean.FALSE);
                Channel channel1 = (Channel) this.pendingChannel.getValue();
                if (channel1 != null) {
                    Channel channel2 = channel1;
                    Long gameTime = this.viewModel.parseGameTime(channel1.getName());
                    if (gameTime != null) {
                        long gameTimeMillis = gameTime;
                        GameReminderManager.INSTANCE.setReminder(this.context, channel2.getName(), gameTimeMillis);
                        this.reminderRefreshCounter.i(this.reminderRefreshCounter.h() + 1);
                        Toast.makeText(this.context, "Reminder set (may not be reliable)", 0).show();
                    }
                }
                this.pendingChannel.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
