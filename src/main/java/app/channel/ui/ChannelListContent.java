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
 * Builds the LazyColumn for the channel list with one item per entry in channels.
 */
public final class ChannelListContent implements Function1 {
    public final MutableState $isLoading;
    public final List $channels;
    public final Context $context;
    public final ChannelViewModel $viewModel;
    public final List $filteredChannels;
    public final DimensionSet $imageLoader;
    public final MutableState $showDialog;
    public final Context $appContext;
    public final MutableIntState $gameState;
    public final ManagedActivityResultLauncher $navController;
    public final CoroutineScope $scope;
    public final LazyListState $listState;
    public final MutableState $expandedChannelIndex;
    public final MutableState $snackbarMessage;
    public final MutableState $pendingState;

    public ChannelListContent(List channels, List filteredChannels, MutableState expandedChannelIndex, Context context, ChannelViewModel channelViewModel, CoroutineScope coroutineScope, LazyListState listState, DimensionSet imageLoader, Context appContext, ManagedActivityResultLauncher paddingValues, MutableIntState gameState, MutableState snackbarMessage, MutableState isLoading, MutableState showDialog, MutableState pendingState) {
        this.$channels = channels;
        this.$filteredChannels = filteredChannels;
        this.$expandedChannelIndex = expandedChannelIndex;
        this.$context = context;
        this.$viewModel = channelViewModel;
        this.$scope = coroutineScope;
        this.$listState = listState;
        this.$imageLoader = imageLoader;
        this.$appContext = appContext;
        this.$navController = paddingValues;
        this.$gameState = gameState;
        this.$snackbarMessage = snackbarMessage;
        this.$isLoading = isLoading;
        this.$showDialog = showDialog;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        $this$LazyColumn.getClass();
        int itemCount = this.$channels.size();
        ListItemGetter keyGetter = new ListItemGetter(this.$channels, 0);
        // The channels list is passed twice, both as the source list and as another argument,
        // while filteredChannels is passed separately.
        ChannelListContent3 itemContent = new ChannelListContent3(this.$channels, this.$filteredChannels, this.$expandedChannelIndex, this.$context, this.$viewModel, this.$scope, this.$listState, this.$imageLoader, this.$channels, this.$appContext, this.$navController, this.$gameState, this.$snackbarMessage, this.$isLoading, this.$showDialog, this.$pendingState);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1091073711, true, itemContent);
        // The item count comes from channels, not filteredChannels, so the item-content lambda has
        // to index into channels.
        $this$LazyColumn.items(itemCount, null, keyGetter, (kotlin.jvm.functions.Function4) lambda);
        return Unit.INSTANCE;
    }
}
