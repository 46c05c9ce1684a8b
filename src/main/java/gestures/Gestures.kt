package gestures

import androidx.compose.runtime.MutableState
import com.app.hayahay.data.ChannelViewModel

/** Merged tap actions on the channel pages; kind 2 closes an empty search bar on a tap outside it. */
class GestureAction(private val kind: Int, private val model: ChannelViewModel, private val tabIndex: MutableState<Any?>,
    private val searchVisible: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        if (kind == 2 && model.searchQuery.value.isEmpty()) searchVisible.value = false
        return Unit
    }
}
