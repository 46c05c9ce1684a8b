/*
 * Serves as two callbacks chosen by constructor. Kind 0 is a drag handler that adds each Float
 * delta to a shared offsetX and switches the view model's tab once the total passes 100 in either
 * direction. Kind 1 is a composable wrapper that forwards a lifecycle event, owner and callback to
 * i6.Composables.lifecycleEventEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.app.hayahay.data.ChannelViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TabSwipeHandler : Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Serializable?
    val second: Any?
    val third: Any?

    constructor(lifecycleValue: Lifecycle.Event?, owner: LifecycleOwner?, callback: Function0<*>?, flags: Int) {
        kind = 1
        first = lifecycleValue
        second = owner
        third = callback
    }

    constructor(offsetX: Ref.FloatRef?, swiped: Ref.BooleanRef?, viewModel: ChannelViewModel?) {
        kind = 0
        first = offsetX
        second = swiped
        third = viewModel
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val offsetX = first as Ref.FloatRef
                val swiped = second as Ref.BooleanRef
                val viewModel = third as ChannelViewModel
                val change = o as PointerInputChange
                val delta = o1 as Float
                // Worked: deltas -40, -40, -30 give totals -40, -80, -110; at -110 the change is
                // consumed and tab 2 is selected, while a total above +100 selects tab 0. A total
                // of exactly 100 does not trigger.
                offsetX.element += delta
                val totalOffset = offsetX.element
                // Once swiped is true, later deltas still accumulate but cause no further switch,
                // so one gesture changes the tab at most once while the same refs are in use.
                if (!swiped.element && abs(totalOffset) > 100f) {
                    swiped.element = true
                    change.consume()
                    if (offsetX.element < 0f) {
                        viewModel.setSelectedTab(2)
                    } else {
                        viewModel.setSelectedTab(0)
                    }
                }
                return Unit
            }
            else -> {
                val lifecycleValue = first as Lifecycle.Event?
                val owner = second as LifecycleOwner?
                val callback = third as Function0<*>?
                val composer = o as Composer
                // The literal 7 is handed through updateChangedFlags as the changed flags for this
                // composable call.
                i6.Composables.lifecycleEventEffect(lifecycleValue, owner, callback, composer, updateChangedFlags(7))
                return Unit
            }
        }
    }
}
