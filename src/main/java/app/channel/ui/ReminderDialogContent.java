/*
 * Supplies two pieces of Compose content, each passing a remembered ReminderRetryAction and a
 * label to j0.s0_2.e. The constructor used sets the mode: the context-first constructor gives mode
 * 0, which builds the retry action in its own mode 0 (opens battery settings, then schedules) with
 * allowLabel, while the view-model-first one gives mode 1, which builds retry mode 1 (schedules
 * only) with skipLabel. The dialog flag, pending channel and refresh counter are handed through to
 * the action, so its effects land in state the caller owns.
 */
package app.channel.ui;

import android.content.Context;

import com.app.hayahay.data.ChannelViewModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class ReminderDialogContent implements kotlin.jvm.functions.Function2 {

    public final int mode;

    public final Context context;
    public final ChannelViewModel viewModel;

    public final MutableState batteryDialogVisible;
    public final MutableState pendingChannel;
    public final MutableIntState reminderRefreshCounter;

    /**
     * Sets mode 0; argument order is the only thing that tells the two constructors apart.
     */
    public ReminderDialogContent(Context context, ChannelViewModel viewModel, MutableState batteryDialogVisible, MutableState pendingChannel, MutableIntState reminderRefreshCounter) {
        this.mode = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Skipped when the low two change bits equal 2 and the composer permits it,
                // keeping the earlier content.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Context context = this.context;
                    boolean contextChanged = composer.changedInstance(context);
                    ChannelViewModel channelViewModel = this.viewModel;
                    // The non-short-circuit | makes both changedInstance checks run every time, so
                    // the composer records each instance even when the first has changed.
                    boolean changed = contextChanged | composer.changedInstance(channelViewModel);
                    Object cached = composer.rememberedValue();
                    // The action is rebuilt on first composition or when the context or view model
                    // instance changes; otherwise the cached one is reused, so the same function
                    // object reaches j0.s0_2.e across recompositions.
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ReminderRetryAction action = new ReminderRetryAction(context, channelViewModel, this.batteryDialogVisible, this.pendingChannel, this.reminderRefreshCounter);
                        composer.updateRememberedValue(action);
                        cached = action;
                    }
                    j0.s0_2.e((kotlin.jvm.functions.Function0) cached, null, false, null, null, null, ComposableLambdas.allowLabel, composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    ChannelViewModel channelViewModel2 = this.viewModel;
                    boolean viewModelChanged = composer2.changedInstance(channelViewModel2);
                    Context context2 = this.context;
                    // Checks run in the opposite order to mode 0, and both still run on every
                    // pass.
                    boolean changed2 = viewModelChanged | composer2.changedInstance(context2);
                    Object cached2 = composer2.rememberedValue();
                    if (changed2 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built with the view model first, which selects ReminderRetryAction mode
                        // 1: it schedules without opening the battery settings.
                        ReminderRetryAction action2 = new ReminderRetryAction(channelViewModel2, context2, this.batteryDialogVisible, this.pendingChannel, this.reminderRefreshCounter);
                        composer2.updateRememberedValue(action2);
                        cached2 = action2;
                    }
                    j0.s0_2.e((kotlin.jvm.functions.Function0) cached2, null, false, null, null, null, ComposableLambdas.skipLabel, composer2, 805306368);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }

    /**
     * Sets mode 1; the view model comes first here, the context first in the other constructor.
     */
    public ReminderDialogContent(ChannelViewModel viewModel, Context context, MutableState batteryDialogVisible, MutableState pendingChannel, MutableIntState reminderRefreshCounter) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.context = context;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }
}
