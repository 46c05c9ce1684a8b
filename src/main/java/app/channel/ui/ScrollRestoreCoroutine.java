package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import f8.PairCallback;
import l2.TextStyle;
import m0.IndexHolder;
import m0.StatusHolder;
import m0.ValueHolder;
import o8.Coroutines;
import o8.CoroutineScope;
import p1.ResultKt;
import s7.Unit;
import w.ListState;
import w7.Continuation;
import y7.ContinuationBase;

/**
 * Runs when the selected tab changes, scrolling the matching list back to its start exactly once
 * per change.
 */
public final class ScrollRestoreCoroutine extends ContinuationBase implements PairCallback {
    public final CoroutineScope $scope;
    public final ListState $catListState;
    public final ListState $channelListState;
    public final ChannelViewModel $viewModel;
    public final ValueHolder $selectedTab;
    public final IndexHolder $lastSelectedTab;

    public ScrollRestoreCoroutine(CoroutineScope coroutineScope, ChannelViewModel channelViewModel, ValueHolder selectedTab, IndexHolder lastSelectedTab, ListState catListState, ListState channelListState, Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$viewModel = channelViewModel;
        this.$selectedTab = selectedTab;
        this.$lastSelectedTab = lastSelectedTab;
        this.$catListState = catListState;
        this.$channelListState = channelListState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.$scope;
        ChannelViewModel channelViewModel = this.$viewModel;
        ValueHolder selectedTab = this.$selectedTab;
        IndexHolder lastSelectedTab = this.$lastSelectedTab;
        ListState catListState = this.$catListState;
        ListState channelListState = this.$channelListState;
        return new ScrollRestoreCoroutine(coroutineScope, channelViewModel, selectedTab, lastSelectedTab, catListState, channelListState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        ScrollRestoreCoroutine coroutine = (ScrollRestoreCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextStyle textStyle = ChannelItemKt.DefaultTextStyle;
        StatusHolder selectedTab = this.$selectedTab;
        // lastSelectedTab holds the last handled tab, so the body is skipped until the tab differs
        // from it.
        if (((Number) selectedTab.getValue()).intValue() != this.$lastSelectedTab.get()) {
            if (((Number) selectedTab.getValue()).intValue() == 1) {
                Coroutines.launch(this.$scope, null, new RefreshContinuation(this.$catListState, null, 0), 3);
                // Tab 1 is the category list, so its saved scroll position is reset to 0 as well.
                this.$viewModel.setSavedCatScrollIndex(0);
            } else {
                Coroutines.launch(this.$scope, null, new RefreshContinuation(this.$channelListState, null, 1), 3);
            }
            // Storing the handled tab stops the same change from triggering the scroll again.
            this.$lastSelectedTab.set(((Number) selectedTab.getValue()).intValue());
        }
        return Unit.INSTANCE;
    }
}
