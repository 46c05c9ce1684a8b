/*
 * Adds one row per channel to a lazy list, each wired to favorite, reminder and click actions.
 * Favorites, pending-permission channels and the battery dialog flag are shared MutableState
 * objects owned by the caller, so every row reads and writes the same state. Each row's reminder
 * flag is cached and re-read only when the channel name or reminderVersion changes.
 */
package app.channel.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.GameReminderManager
import androidx.activity.compose.ManagedActivityResultLauncher
import i5.DimensionSet

fun LazyListScope.channelListItems(
    items: List<Channel>,
    allChannels: List<Channel>,
    viewModel: ChannelViewModel,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    playlist: List<Channel>,
    dimens: DimensionSet,
    reminderVersion: MutableIntState,
    favorites: MutableState<List<String>>,
    pendingPermissionChannel: MutableState<Channel?>,
    pendingBatteryChannel: MutableState<Channel?>,
    showBatteryDialog: MutableState<Boolean>
) {
    itemsIndexed(items) { index, channel ->
        val fullIdx = allChannels.indexOf(channel)
        val isPlaylistMode = channel.category in viewModel.playlistCategories
        // Re-read the stored reminder whenever the reminder version changes
        val reminderState = remember(channel.name, reminderVersion.intValue) {
            // This state object is also handed to handleReminderToggle, so the toggle can update
            // the row's reminder flag directly.
            mutableStateOf(GameReminderManager.hasReminder(context, channel.name))
        }

        // In playlist mode a channel that is not live is not clickable; outside playlist mode
        // every row is clickable.
        ChannelRow(
            channel = channel,
            isFavorite = channel.name in favorites.value,
            isLive = channel.isLive,
            isClickable = !isPlaylistMode || channel.isLive,
            isPlaylistMode = isPlaylistMode,
            onFavoriteToggle = { viewModel.toggleFavorite(channel.name) },
            onReminderToggle = {
                handleReminderToggle(
                    context,
                    channel,
                    permissionLauncher,
                    viewModel,
                    reminderState,
                    pendingPermissionChannel,
                    pendingBatteryChannel,
                    showBatteryDialog
                )
            },
            hasReminder = reminderState.value,
            onRowClick = { AdClickAction2(viewModel, context, allChannels, fullIdx).invoke() }
        )
        // A divider follows every shown row but the last.
        if (index < items.size - 1) {
            // For three items, rows 0 and 1 get a divider and row 2 does not.
            HorizontalDivider(thickness = dimens.dividerThickness, color = Color.White.copy(alpha = 0.05f))
        }
    }
}
