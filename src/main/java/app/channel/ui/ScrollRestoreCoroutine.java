/*
 * Reacts to a tab change by starting a RefreshContinuation on the list for the new tab and then
 * recording that tab as handled. The selected tab lives in a MutableState and the last handled tab
 * in a MutableIntState. Comparing the two makes the body do nothing when the tab is unchanged, so
 * repeated runs have no effect until the tab changes again. invoke builds a fresh copy through
 * create with the same captured values and runs its body straight away.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final LazyListState catListState;
    public final LazyListState channelListState;
    public final ChannelViewModel viewModel;
    public final MutableState selectedTab;
    public final MutableIntState lastSelectedTab;

    public ScrollRestoreCoroutine(CoroutineScope coroutineScope, ChannelViewModel channelViewModel, MutableState selectedTab, MutableIntState lastSelectedTab, LazyListState catListState, LazyListState channelListState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.viewModel = channelViewModel;
        this.selectedTab = selectedTab;
        this.lastSelectedTab = lastSelectedTab;
        this.catListState = catListState;
        this.channelListState = channelListState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        ChannelViewModel channelViewModel = this.viewModel;
        MutableState selectedTab = this.selectedTab;
        MutableIntState lastSelectedTab = this.lastSelectedTab;
        LazyListState catListState = this.catListState;
        LazyListState channelListState = this.channelListState;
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
        State selectedTab = this.selectedTab;
        // For example, selected 1 with last 0 takes the category branch and stores 1; a second run
        // sees 1 == 1 and does nothing.
        if (((Number) selectedTab.getValue()).intValue() != this.lastSelectedTab.getIntValue()) {
            // Tab 1 launches variant 0 on the category list and resets the saved category scroll
            // index to 0. Every other tab launches variant 1 on the channel list and leaves the
            // saved indices alone.
            if (((Number) selectedTab.getValue()).intValue() == 1) {
                Builders.launch(this.scope, null, new RefreshContinuation(this.catListState, null, 0), 3);
                this.viewModel.setSavedCatScrollIndex(0);
            } else {
                Builders.launch(this.scope, null, new RefreshContinuation(this.channelListState, null, 1), 3);
            }
            // The tab is recorded only after the launch for this change has been started, and the
            // value is read again from the state rather than reused from the comparison.
            this.lastSelectedTab.setIntValue(((Number) selectedTab.getValue()).intValue());
        }
        return Unit.INSTANCE;
    }
}
