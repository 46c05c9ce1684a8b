/*
 * Tracks one horizontal drag by adding each step to a shared running total. The first time the
 * total's magnitude exceeds 100, it consumes the event and may switch tabs. The shared flag then
 * blocks further switches until a reset clears it.
 */
package app.channel.ui

import androidx.compose.runtime.MutableState

import com.app.hayahay.data.ChannelViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.ui.input.pointer.PointerInputChange

class DragHandler(
    private val totalOffset: Ref.FloatRef,
    private val thresholdReached: Ref.BooleanRef,
    private val model: ChannelViewModel,
    private val tabIndex: MutableState<Any?>,
    private val searchVisible: MutableState<Any?>,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(pointerChange: Any?, dragAmount: Any?): Any? {
        val change = pointerChange as PointerInputChange
        val delta = dragAmount as Float
        // Example: steps of -40 and -70 give totals of -40, then -110; only the second passes 100,
        // and with tab 0 selected it hides search, clears the query and selects tab 1.
        val newTotal = totalOffset.element + delta
        totalOffset.element = newTotal

        // Once the drag passes the threshold, move from an outer tab back to the middle one
        if (!thresholdReached.element && abs(newTotal) > 100f) {
            thresholdReached.element = true

            // Consuming the change marks this pointer event as handled for other handlers that
            // check it.
            change.consume()

            if (totalOffset.element < 0f) {
                if ((tabIndex.value as Number).toInt() == 0) {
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
        return Unit
    }
}
