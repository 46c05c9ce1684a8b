package app.channel.ui;

import android.content.Context;

import com.app.hayahay.data.ChannelViewModel;

import java.util.List;

import e.PaddingValues;
import f8.ValueCallback;
import i5.DimensionSet;
import m0.IndexHolder;
import m0.ValueHolder;
import o8.CoroutineScope;
import s7.Unit;
import u0.ComposableLambda;
import w.LazyListScope;
import w.ListState;

/**
 * Builds the LazyColumn for the channel list with one item per entry in channels.
 */
public final class ChannelListContent implements ValueCallback {
    public final ValueHolder $isLoading;
    public final List $channels;
    public final Context $context;
    public final ChannelViewModel $viewModel;
    public final List $filteredChannels;
    public final DimensionSet $imageLoader;
    public final ValueHolder $showDialog;
    public final Context $appContext;
    public final IndexHolder $gameState;
    public final PaddingValues $navController;
    public final CoroutineScope $scope;
    public final ListState $listState;
    public final ValueHolder $expandedChannelIndex;
    public final ValueHolder $snackbarMessage;
    public final ValueHolder $pendingState;

    public ChannelListContent(List channels, List filteredChannels, ValueHolder expandedChannelIndex, Context context, ChannelViewModel channelViewModel, CoroutineScope coroutineScope, ListState listState, DimensionSet imageLoader, Context appContext, PaddingValues paddingValues, IndexHolder gameState, ValueHolder snackbarMessage, ValueHolder isLoading, ValueHolder showDialog, ValueHolder pendingState) {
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
        ChannelListItemContent itemContent = new ChannelListItemContent(this.$channels, this.$filteredChannels, this.$expandedChannelIndex, this.$context, this.$viewModel, this.$scope, this.$listState, this.$imageLoader, this.$channels, this.$appContext, this.$navController, this.$gameState, this.$snackbarMessage, this.$isLoading, this.$showDialog, this.$pendingState);
        ComposableLambda lambda = new ComposableLambda(-1091073711, true, itemContent);
        // The item count comes from channels, not filteredChannels, so the item-content lambda has
        // to index into channels.
        $this$LazyColumn.items(itemCount, keyGetter, lambda);
        return Unit.INSTANCE;
    }
}
