package app.channel.ui

import m0.h
import m0.i
import w.l

import app.flow.continuation.z0_2
import com.app.hayahay.data.ChannelViewModel
import java.util.concurrent.CancellationException
import m0.c1_2
import m0.h1_2
import t.e1_2

/**
 * One class with two jobs chosen by constructor: variant 0 resets scroll on filter changes,
 * variant 1 runs a pointer gesture loop.
 */
class ScrollRestoreJob {
    private val variant: Int
    private var pager: w.r_2? = null
    private var model: ChannelViewModel? = null
    private var tabState: c1_2? = null
    private var lastTab: h1_2? = null
    private var query: c1_2? = null
    private var lastQuery: c1_2? = null
    private var filter: c1_2? = null
    private var lastFilter: c1_2? = null
    private var node: e1_2? = null
    private var pointerScope: r1.x_2? = null
    private var gestureConfig: t.i0_2? = null
    private var textFieldState: z0_2? = null
    private var dragHandler: t.h0? = null
    private var pressHandler: t.h0? = null
    private var offsetHolder: a1.f_2? = null

    /**
     * Variant 0 fills only the pager and filter fields; the pointer fields stay null and are never
     * read on this path.
     */
    constructor(
        pager: w.r_2,
        model: ChannelViewModel,
        tabState: c1_2,
        lastTab: h1_2,
        query: c1_2,
        lastQuery: c1_2,
        filter: c1_2,
        lastFilter: c1_2,
    ) {
        variant = 0
        this.pager = pager
        this.model = model
        this.tabState = tabState
        this.lastTab = lastTab
        this.query = query
        this.lastQuery = lastQuery
        this.filter = filter
        this.lastFilter = lastFilter
    }

    /**
     * Variant 1 fills only the pointer fields; the !! reads in invoke rely on this pairing.
     */
    constructor(
        node: e1_2,
        pointerScope: r1.x_2,
        gestureConfig: t.i0_2,
        textFieldState: z0_2,
        dragHandler: t.h0,
        pressHandler: t.h0,
        offsetHolder: a1.f_2,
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

    suspend operator fun invoke(scope: o8.w_2) {
        if (variant == 0) {
            val currentModel = model!!
            val currentPager = pager!!
            val currentTab = tabState!!
            val currentLastTab = lastTab!!
            val currentQuery = query!!
            val currentLastQuery = lastQuery!!
            val currentFilter = filter!!
            val currentLastFilter = lastFilter!!
            // Jump back to the top when the tab, query or filter changed since the last run
            if ((currentTab.value as Number).toInt() != currentLastTab.h()
                || (currentQuery.value as String) != (currentLastQuery.value as String)
                || (currentFilter.value as String) != (currentLastFilter.value as String)
            ) {
                currentPager.l(0)
                // Saved index and offset are cleared too, so a later restore does not jump back to
                // the old position.
                currentModel.setSavedScrollIndex(0)
                currentModel.setSavedScrollOffset(0)
            }
            // The last seen values are updated on every run, reset or not, so the next run
            // compares against this one.
            currentLastTab.i((currentTab.value as Number).toInt())
            currentLastQuery.value = currentQuery.value as String
            currentLastFilter.value = currentFilter.value as String
        } else {
            val currentNode = node!!
            try {
                f9.d_2.l(
                    pointerScope!!,
                    t.z_2(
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
                // Cancellation still notifies the node before the exception is looked at.
                currentNode.x?.m(t.o_2.a)
                // The exception is swallowed only while the scope is still active; a cancelled
                // scope rethrows it.
                if (!o8.y_2.o(scope)) {
                    throw e
                }
            }
        }
    }
}
