/*
 * Applies one of three view-model and search-visibility changes, chosen by kind, when invoked as a
 * no-argument action. Kind 0 switches to tab 1 and closes and clears search. Kind 1 opens search
 * and marks the notification read. Any other kind only closes and clears search. Whenever the
 * search flag is set to false, the query is cleared too.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ChannelTabAction implements Function0 {
    public final ChannelViewModel viewModel;
    public final MutableState searchVisible;
    public final int kind;

    public ChannelTabAction(ChannelViewModel viewModel, MutableState searchVisible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.searchVisible = searchVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setSelectedTab(1);
                this.searchVisible.setValue(false);
                this.viewModel.setSearchQuery("");
                break;
            case 1:
                this.searchVisible.setValue(true);
                this.viewModel.markNotificationRead();
                break;
            default:
                this.searchVisible.setValue(false);
                this.viewModel.setSearchQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
