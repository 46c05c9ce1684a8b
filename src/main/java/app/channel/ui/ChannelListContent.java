/*
 * Fills a LazyColumn with one composable item per category and hands every item the same captured
 * lists, view model, scroll state, launcher and mutable UI states, so each category section can
 * read and change them. The only work done here is computing the item count and wrapping
 * CategorySectionContent in a ComposableLambdaImpl. All per-item work happens in that content when
 * Compose calls it with an index.
 */
package app.channel.ui;

import android.content.Context;

import com.app.hayahay.data.ChannelViewModel;

import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import i5.DimensionSet;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Builds the LazyColumn for the category list with one item per entry in categories.
 */
public final class ChannelListContent implements Function1 {
    /**
     * The fields are stored only to be forwarded unchanged to each item's content; categories is
     * the only one read here.
     */
    public final MutableState pendingPermissionChannel;
    public final List categories;
    public final Context context;
    public final ChannelViewModel viewModel;
    public final List channels;
    public final DimensionSet dimens;
    public final MutableState pendingBatteryChannel;
    public final Context appContext;
    public final MutableIntState reminderRefreshCounter;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final MutableState selectedCategory;
    public final MutableState favoriteNames;
    public final MutableState showBatteryDialog;

    public ChannelListContent(List categories, List channels, MutableState selectedCategory, Context context, ChannelViewModel viewModel, CoroutineScope scope, LazyListState listState, DimensionSet dimens, Context appContext, ManagedActivityResultLauncher permissionLauncher, MutableIntState reminderRefreshCounter, MutableState favoriteNames, MutableState pendingPermissionChannel, MutableState pendingBatteryChannel, MutableState showBatteryDialog) {
        this.categories = categories;
        this.channels = channels;
        this.selectedCategory = selectedCategory;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.listState = listState;
        this.dimens = dimens;
        this.appContext = appContext;
        this.permissionLauncher = permissionLauncher;
        this.reminderRefreshCounter = reminderRefreshCounter;
        this.favoriteNames = favoriteNames;
        this.pendingPermissionChannel = pendingPermissionChannel;
        this.pendingBatteryChannel = pendingBatteryChannel;
        this.showBatteryDialog = showBatteryDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        // Null check on the receiving scope; a null scope throws before any item is added.
        lazyColumn.getClass();
        // An empty categories list gives an empty column, whatever channels holds.
        int itemCount = this.categories.size();
        ListItemGetter keyGetter = new ListItemGetter(this.categories, 0);
        // The categories list is passed twice, both as the source list and as another argument,
        // while channels is passed separately.
        CategorySectionContent itemContent = new CategorySectionContent(this.categories, this.channels, this.selectedCategory, this.context, this.viewModel, this.scope, this.listState, this.dimens, this.categories, this.appContext, this.permissionLauncher, this.reminderRefreshCounter, this.favoriteNames, this.pendingPermissionChannel, this.pendingBatteryChannel, this.showBatteryDialog);
        // The integer is the group key Compose uses for this lambda, and true makes it a tracked
        // composable lambda.
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1091073711, true, itemContent);
        // The item count comes from categories, not channels, so the item-content lambda has
        // to index into categories.
        lazyColumn.items(itemCount, null, keyGetter, (kotlin.jvm.functions.Function4) lambda);
        return Unit.INSTANCE;
    }
}
