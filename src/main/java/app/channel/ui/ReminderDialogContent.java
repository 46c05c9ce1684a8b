package app.channel.ui;

import android.content.Context;

import com.app.hayahay.data.ChannelViewModel;

import kotlin.Unit;

import m0.c1_2;
import m0.h1_2;

/**
 * Buttons for the battery dialog: mode 0 opens the settings and schedules the reminder, mode 1
 * schedules it without changing the setting.
 */
public final class ReminderDialogContent implements f8.p_2 {

    public final int mode;

    public final Context context;
    public final ChannelViewModel viewModel;

    public final c1_2 batteryDialogVisible;
    public final c1_2 pendingChannel;
    public final h1_2 reminderRefreshCounter;

    public ReminderDialogContent(Context context, ChannelViewModel viewModel, c1_2 batteryDialogVisible, c1_2 pendingChannel, h1_2 reminderRefreshCounter) {
        // The order of the constructor arguments decides the mode: (context, viewModel) gives mode
        // 0 and (viewModel, context) gives mode 1.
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

                m0.r_2 composer = (m0.r_2) obj;
                int changedFlags = (Integer) obj2;
                if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    ChannelViewModel channelViewModel = this.viewModel;
                    boolean changed = contextChanged | composer.h(channelViewModel);
                    Object cached = composer.Q();
                    // The action is rebuilt only when context or viewModel changes, or on the
                    // first composition.
                    if (changed || cached == m0.l_2.a) {
                        ReminderRetryAction action = new ReminderRetryAction(context, channelViewModel, this.batteryDialogVisible, this.pendingChannel, this.reminderRefreshCounter);
                        composer.m0(action);
                        cached = action;
                    }
                    j0.s0_2.e((f8.a_2) cached, null, false, null, null, null, ComposableLambdas.loadingSpinner, composer, 805306368);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;

            default:
                m0.r_2 composer2 = (m0.r_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.T(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    ChannelViewModel channelViewModel2 = this.viewModel;
                    boolean viewModelChanged = composer2.h(channelViewModel2);
                    Context context2 = this.context;
                    boolean changed2 = viewModelChanged | composer2.h(context2);
                    Object cached2 = composer2.Q();
                    if (changed2 || cached2 == m0.l_2.a) {
                        // The argument order here calls the mode 1 constructor of
                        // ReminderRetryAction.
                        ReminderRetryAction action2 = new ReminderRetryAction(channelViewModel2, context2, this.batteryDialogVisible, this.pendingChannel, this.reminderRefreshCounter);
                        composer2.m0(action2);
                        cached2 = action2;
                    }
                    j0.s0_2.e((f8.a_2) cached2, null, false, null, null, null, ComposableLambdas.errorBanner, composer2, 805306368);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;

        }
    }

    public ReminderDialogContent(ChannelViewModel viewModel, Context context, c1_2 batteryDialogVisible, c1_2 pendingChannel, h1_2 reminderRefreshCounter) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.context = context;
        this.batteryDialogVisible = batteryDialogVisible;
        this.pendingChannel = pendingChannel;
        this.reminderRefreshCounter = reminderRefreshCounter;
    }
}
