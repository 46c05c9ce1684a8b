package android.support.v4.media.session

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    @JvmStatic fun E() = androidx.compose.material.icons.Icons.Filled.NotificationsActive
    @JvmStatic fun F() = androidx.compose.material.icons.Icons.Filled.Notifications
    @JvmStatic fun B() = androidx.compose.material.icons.Icons.Filled.Close
    @JvmStatic fun f(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) =
        tracker.addPointerInputChange(change)
    @JvmStatic fun m(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
