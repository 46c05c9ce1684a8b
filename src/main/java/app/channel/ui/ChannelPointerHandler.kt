/*
 * Installs a pointer gesture detector chosen by variant. Variants 0 and 1 watch horizontal drags
 * and hand each step to a DragHandler, while any other variant detects taps through a
 * GestureAction bound to the same model and states. Each drag variant makes fresh offset and flag
 * holders that its reset callback and its drag handler share.
 */
package app.channel.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.app.hayahay.data.ChannelViewModel
import gestures.GestureAction
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import t.TapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class ChannelPointerHandler(
    private val model: ChannelViewModel,
    private val tabIndex: MutableState<Any?>,
    private val searchVisible: MutableState<Any?>,
    private val variant: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (variant == 0) {
            // These holders are created each time the pointer-input block runs, so a restarted
            // detector begins with a zero total and a cleared flag.
            val totalOffset = Ref.FloatRef()
            val thresholdReached = Ref.BooleanRef()

            t.DragGestures.detectHorizontalDragGestures(
                this,
                ResetDragState(totalOffset, thresholdReached, 0),
                DragHandler(totalOffset, thresholdReached, model, tabIndex, searchVisible, 0)
            )
        } else if (variant == 1) {
            val totalOffset = Ref.FloatRef()
            val thresholdReached = Ref.BooleanRef()

            t.DragGestures.detectHorizontalDragGestures(
                this,
                ResetDragState(totalOffset, thresholdReached, 2),
                DragHandler(totalOffset, thresholdReached, model, tabIndex, searchVisible, 1)
            )
        } else {
            TapGestures.detectTapGestures(this, GestureAction(2, model, tabIndex, searchVisible))
        }
    }
}
