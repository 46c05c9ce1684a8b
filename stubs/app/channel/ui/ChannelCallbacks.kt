// Stands in for foundation's internal TextFieldSelectionManager (updateSelection, setHandleState) and SelectionAdjustment.
package app.channel.ui

import androidx.compose.ui.text.TextRange
import app.flow.continuation.CursorType
import text.input.TextFieldValue

fun interface CursorCallback {
    fun adjust(value: TextFieldValue, offset: Int): Long
}

class ChannelCallbacks {
    @JvmField var selectionType: CursorType? = null

    fun setSelectionType(type: CursorType) {
        selectionType = type
    }

    companion object {
        /**
         * Here the position's x is used directly as the offset, with no text-layout lookup as in
         * foundation.
         */
        fun computeSelection(self: ChannelCallbacks, value: TextFieldValue, position: Long, usePreviousBounds: Boolean,
                             isStartHandle: Boolean, adjustment: CursorCallback, isTouchBased: Boolean): Long =
            adjustment.adjust(value, Float.fromBits((position shr 32).toInt()).toInt())
    }
}
