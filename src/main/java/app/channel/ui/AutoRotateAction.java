/*
 * Closes the auto-rotate dialog, first saving the chosen setting to the view model, but only when
 * the action was built with confirmed true.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class AutoRotateAction implements kotlin.jvm.functions.Function0 {

    public final boolean confirmed;
    public final ChannelViewModel viewModel;

    public final MutableState autoRotateState;
    public final MutableState dialogVisible;

    public AutoRotateAction(boolean confirmed, ChannelViewModel viewModel, MutableState autoRotateState, MutableState dialogVisible) {
        this.confirmed = confirmed;
        this.viewModel = viewModel;
        this.autoRotateState = autoRotateState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        if (this.confirmed) {
            // The state must hold a non-null Boolean, or the cast and unboxing fail; it is read at
            // call time, so the latest toggle is what gets saved.
            boolean autoRotate = ((Boolean) this.autoRotateState.getValue()).booleanValue();
            this.viewModel.setAutoRotate(autoRotate);
        }
        this.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
