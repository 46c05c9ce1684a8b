/*
 * Handles a one-argument callback in one of two ways, fixed by which constructor built the
 * handler. The MutableIntState constructor (kind 0) takes a Boolean permission result and, for the
 * channel held in selectedChannel, schedules a game reminder through GameReminderManager, counts
 * it and shows a toast, then clears the selection. The four-MutableState constructor (kind 1) only
 * resets three flags and unlocks the player. The context and reminderAlarmCount fields change type
 * with the kind and are cast in each branch.
 */
package app.channel.ui;

import android.content.Context;
import android.widget.Toast;

import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelViewModel;
import com.app.hayahay.data.GameReminderManager;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class GameReminderHandler implements Function1 {
    public final ChannelViewModel viewModel;
    public final MutableState selectedChannel;
    public final Object context;
    /**
     * Holds a MutableIntState alarm counter for kind 0 and a Boolean MutableState for kind 1.
     */
    public final MutableState reminderAlarmCount;
    public final int kind;

    /**
     * Here the context field holds a MutableState flag rather than a Context; the kind
     * decides how the field is cast.
     */
    public GameReminderHandler(ChannelViewModel viewModel, MutableState firstFlag, MutableState secondFlag, MutableState thirdFlag) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.selectedChannel = firstFlag;
        this.context = secondFlag;
        this.reminderAlarmCount = thirdFlag;
    }

    public GameReminderHandler(ChannelViewModel viewModel, Context appContext, MutableState selectedChannel, MutableIntState alarmCount) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = appContext;
        this.reminderAlarmCount = alarmCount;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                MutableIntState alarmCount = (MutableIntState) this.reminderAlarmCount;
                boolean permitted = (Boolean) obj;
                MutableState channelState = this.selectedChannel;
                // With permission granted but no channel selected, nothing happens and no toast
                // appears.
                if (permitted) {
                    Channel channelValue = (Channel) channelState.getValue();
                    if (channelValue != null) {
                        String name = channelValue.getName();
                        // The time is parsed from the channel name. When parsing gives null, no
                        // reminder is set and no toast is shown, but the selection is still
                        // cleared below.
                        Long gameTime = this.viewModel.parseGameTime(name);
                        if (gameTime != null) {
                            GameReminderManager.INSTANCE.setReminder(context, channelValue.getName(), gameTime);
                            // The counter is bumped only after the reminder is scheduled, for
                            // example from 2 to 3.
                            alarmCount.setIntValue(alarmCount.getIntValue() + 1);
                            String displayName = channelValue.getName();
                            // The toast shows the name up to the space-bullet separator, trimmed:
                            // 'Team A vs Team B • 20:00' shows 'Team A vs Team B'. A name without
                            // the separator is shown whole.
                            Toast.makeText(context, "Reminder set for " + StringsKt.trim(StringsKt.substringBefore(displayName, " \u2022", displayName)).toString(), Toast.LENGTH_SHORT).show();
                        }
                        channelState.setValue(null);
                    }
                } else {
                    // On denial the user is told notifications are off and the pending channel is
                    // dropped, so a later call with true finds no channel and does nothing.
                    Toast.makeText(context, "Notifications are disabled. Enable them in Settings to get game reminders.", Toast.LENGTH_LONG).show();
                    channelState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState secondFlag = (MutableState) this.context;
                Offset event = (Offset) obj;
                Boolean bool = Boolean.FALSE;
                // Sets the first two flags to false and the third to true, then unlocks the player
                // in the view model.
                this.selectedChannel.setValue(bool);
                secondFlag.setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                this.reminderAlarmCount.setValue(bool2);
                this.viewModel.setPlayerLocked(false);
                return Unit.INSTANCE;
            }
        }
    }
}
