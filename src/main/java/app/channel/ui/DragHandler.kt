package app.channel.ui

import r1.a

import com.app.hayahay.data.ChannelViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import m0.c1_2

class DragHandler(
    private val totalOffset: Ref.FloatRef,
    private val thresholdReached: Ref.BooleanRef,
    private val model: ChannelViewModel,
    private val tabIndex: c1_2,
    private val searchVisible: c1_2,
    private val variant: Int,
) : f8.p_2<Any?, Any?, Any?> {
    /**
     * Sums drag deltas; e.g. -40, -35, -30 gives -105, past the 100 limit, and acts once.
     */
    override fun invoke(pointerChange: Any?, dragAmount: Any?): Any? {
        val p = pointerChange as r1.t_2
        val p2 = dragAmount as Float
        val newTotal = totalOffset.element + p2
        totalOffset.element = newTotal

        // Once the drag passes the threshold, move from an outer tab back to the middle one
        if (!thresholdReached.element && abs(newTotal) > 100f) {
            thresholdReached.element = true

            // Consumes the change so other handlers do not also act on this drag.
            p.a()

            if (totalOffset.element < 0f) {
                if ((tabIndex.value as Number).toInt() == 0) {
                    // Leaving tab 0 also hides search and clears the query before selecting tab 1.
                    searchVisible.value = false
                    model.setSearchQuery("")
                    model.setSelectedTab(1)
                }
            } else {
                if ((tabIndex.value as Number).toInt() == 2) {
                    model.setSelectedTab(1)
                }
            }
        }
        return s7.m_2.a
    }
}
