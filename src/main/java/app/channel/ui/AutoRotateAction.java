package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;

import kotlin.Unit;
import m0.c1_2;

/**
 * Closes the auto-rotate dialog, saving the chosen value only when the user confirmed.
 */
public final class AutoRotateAction implements f8.a_2 {

    public final boolean confirmed;
    public final ChannelViewModel viewModel;

    public final c1_2 autoRotateState;
    public final c1_2 dialogVisible;

    public AutoRotateAction(boolean confirmed, ChannelViewModel viewModel, c1_2 autoRotateState, c1_2 dialogVisible) {
        this.confirmed = confirmed;
        this.viewModel = viewModel;
        this.autoRotateState = autoRotateState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // On cancel the view model keeps its old value; only the dialog is closed.
        if (this.confirmed) {
            boolean autoRotate = ((Boolean) this.autoRotateState.getValue()).booleanValue();
            this.viewModel.setAutoRotate(autoRotate);
        }
        // The dialog is closed in both branches.
        this.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
