/*
 * Toggles a category filter: tapping the selected category clears it, tapping another selects it,
 * and the same value goes to the Compose state and to the view model so the two stay in step. Only
 * a new selection launches DelayedIndexCoroutine in the given scope with the list state and target
 * index.
 */
package app.channel.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.app.hayahay.data.ChannelViewModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class CategorySelectAction implements kotlin.jvm.functions.Function0 {

    /**
     * Captured when the action is built, so it reflects the selection at that composition, not at
     * tap time.
     */
    public final boolean isSelected;
    public final String category;
    public final ChannelViewModel viewModel;
    public final CoroutineScope scope;

    public final MutableState selectedCategoryState;
    public final LazyListState listState;

    public final int targetIndex;

    public CategorySelectAction(boolean isSelected, String category, ChannelViewModel viewModel, CoroutineScope scope, MutableState selectedCategoryState, LazyListState listState, int targetIndex) {
        this.isSelected = isSelected;
        this.category = category;
        this.viewModel = viewModel;
        this.scope = scope;
        this.selectedCategoryState = selectedCategoryState;
        this.listState = listState;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.isSelected;
        String categoryName = this.category;
        // Reselecting clears the category in the UI state and in the view model alike.
        String newValue = selected ? null : categoryName;
        this.selectedCategoryState.setValue(newValue);
        this.viewModel.setSelectedCategory(newValue);
        if (!selected) {
            int index = this.targetIndex;
            LazyListState state = this.listState;
            // Example: tapping an unselected "Football" stores it and launches the coroutine;
            // tapping it again stores null and launches nothing.
            coroutines.Builders.launch(this.scope, null, new DelayedIndexCoroutine(state, index, null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}
