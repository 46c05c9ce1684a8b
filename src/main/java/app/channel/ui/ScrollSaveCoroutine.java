/*
 * Copies the current scroll position of a LazyListState into the view model when run. Kind 0
 * stores both the first visible index and its pixel offset as the saved scroll position. Any other
 * kind stores only the first visible index as the category scroll index, without the offset.
 * invoke builds a fresh copy through create, keeping the view model, list state and kind, then
 * runs the body immediately with Unit.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;
    public final LazyListState listState;
    public final int kind;

    public ScrollSaveCoroutine(ChannelViewModel channelViewModel, LazyListState listState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = channelViewModel;
        this.listState = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LazyListState listState;
        switch (this.kind) {
            case 0:
                listState = this.listState;
                // The kind is normalised to 0 or 1 in the copy, which still takes the same branch
                // in invokeSuspend.
                return new ScrollSaveCoroutine(this.viewModel, listState, continuation, 0);
            default:
                listState = this.listState;
                return new ScrollSaveCoroutine(this.viewModel, listState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit;
        ScrollSaveCoroutine coroutine;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.kind) {
            case 0:
                coroutine = (ScrollSaveCoroutine) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                coroutine = (ScrollSaveCoroutine) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                LazyListState listState = this.listState;
                // The index and offset are read together from the same state, so an item 12
                // scrolled 40 px out of view is saved as 12 and 40.
                index = listState.getFirstVisibleItemIndex();
                this.viewModel.setSavedScrollIndex(index);
                this.viewModel.setSavedScrollOffset(listState.getFirstVisibleItemScrollOffset());
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(obj);
                index = this.listState.getFirstVisibleItemIndex();
                // Only the index is saved here; the offset within the first visible item is not
                // kept.
                this.viewModel.setSavedCatScrollIndex(index);
                return Unit.INSTANCE;
        }
    }
}
