/*
 * Runs one of two suspend jobs, fixed by which constructor built it. Variant 0 compares the
 * current tab, query and filter with the values seen on the last run. When any of them differ, it
 * scrolls the list to the top and zeroes the model's saved scroll position, then it records the
 * current values. Variant 1 starts a drag gesture routine on the pointer scope and handles its
 * cancellation. Each constructor fills only its own fields, and invoke relies on that with
 * non-null assertions.
 */
package app.channel.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.flow.continuation.ContextMenuBuilderBlock
import com.app.hayahay.data.ChannelViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import t.DragGestureNode

class ScrollRestoreJob {
    /**
     * Set by the constructor and fixed afterward; it alone decides which group of fields invoke
     * reads.
     */
    private val variant: Int
    private var listState: LazyListState? = null
    private var model: ChannelViewModel? = null
    private var tabState: MutableState<Any?>? = null
    private var lastTab: MutableIntState? = null
    private var query: MutableState<Any?>? = null
    private var lastQuery: MutableState<Any?>? = null
    private var filter: MutableState<Any?>? = null
    private var lastFilter: MutableState<Any?>? = null
    private var node: DragGestureNode? = null
    private var pointerScope: PointerInputScope? = null
    private var gestureConfig: t.DragConfig? = null
    private var textFieldState: ContextMenuBuilderBlock? = null
    private var dragHandler: t.h0? = null
    private var pressHandler: t.h0? = null
    private var offsetHolder: a1.DragOffsetHolder? = null

    /**
     * Variant 0 fills only the listState and filter fields; the pointer fields stay null and are never
     * read on this path.
     */
    constructor(
        listState: LazyListState,
        model: ChannelViewModel,
        tabState: MutableState<Any?>,
        lastTab: MutableIntState,
        query: MutableState<Any?>,
        lastQuery: MutableState<Any?>,
        filter: MutableState<Any?>,
        lastFilter: MutableState<Any?>,
    ) {
        variant = 0
        this.listState = listState
        this.model = model
        this.tabState = tabState
        this.lastTab = lastTab
        this.query = query
        this.lastQuery = lastQuery
        this.filter = filter
        this.lastFilter = lastFilter
    }

    constructor(
        node: DragGestureNode,
        pointerScope: PointerInputScope,
        gestureConfig: t.DragConfig,
        textFieldState: ContextMenuBuilderBlock,
        dragHandler: t.h0,
        pressHandler: t.h0,
        offsetHolder: a1.DragOffsetHolder,
    ) {
        variant = 1
        this.node = node
        this.pointerScope = pointerScope
        this.gestureConfig = gestureConfig
        this.textFieldState = textFieldState
        this.dragHandler = dragHandler
        this.pressHandler = pressHandler
        this.offsetHolder = offsetHolder
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // These assertions hold because the variant-0 constructor sets all eight fields.
            val currentModel = model!!
            val currentListState = listState!!
            val currentTab = tabState!!
            val currentLastTab = lastTab!!
            val currentQuery = query!!
            val currentLastQuery = lastQuery!!
            val currentFilter = filter!!
            val currentLastFilter = lastFilter!!
            // Jump back to the top when the tab, query or filter changed since the last run
            if ((currentTab.value as Number).toInt() != currentLastTab.intValue
                || (currentQuery.value as String) != (currentLastQuery.value as String)
                || (currentFilter.value as String) != (currentLastFilter.value as String)
            ) {
                // Example: lastTab 0 and tab 2 trigger a scroll to item 0 and a saved index and
                // offset of 0; lastTab then becomes 2, and a second run with unchanged values does
                // nothing.
                currentListState.scrollToItem(0)
                currentModel.setSavedScrollIndex(0)
                currentModel.setSavedScrollOffset(0)
            }
            // The last-seen values are updated only after the scroll returns, so if scrollToItem
            // throws, for example on cancellation, the next run still sees the difference and
            // resets again.
            currentLastTab.intValue = (currentTab.value as Number).toInt()
            currentLastQuery.value = currentQuery.value as String
            currentLastFilter.value = currentFilter.value as String
        } else {
            val currentNode = node!!
            try {
                f9.d_2.l(
                    pointerScope!!,
                    t.DragGestureBlock(
                        pressHandler!!,
                        currentNode.t_3,
                        gestureConfig!!,
                        offsetHolder!!,
                        dragHandler!!,
                        textFieldState!!,
                        null
                    )
                )
            } catch (e: CancellationException) {
                currentNode.x?.m(t.DragCancelled.a)
                // The exception is rethrown only when the enclosing scope is no longer active; a
                // cancellation that leaves the scope active is absorbed here, and the job returns
                // normally.
                if (!scope.isActive) {
                    throw e
                }
            }
        }
    }
}
