/*
 * Builds one flat channel list row per index: it looks up the channel, works out its playlist
 * mode, favourite and reminder flags, and hands them to ChannelRow together with action objects.
 * The reminder flag is cached with remember and read again from GameReminderManager whenever the
 * shared reminderVersion counter changes.
 */
package app.channel.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.GameReminderManager
import runtime.call

/** One row of the flat channel list (the item content FlatChannelListContent hands to items()): channelListItems for one index. */
@Suppress("UNCHECKED_CAST")
class ChannelListItem(
    private val items: List<*>, private val allChannels: List<*>, private val viewModel: ChannelViewModel,
    private val context: Context, private val launcher: ManagedActivityResultLauncher<String, Boolean>, private val playlist: List<*>, private val dimens: i5.DimensionSet,
    private val reminderVersion: MutableIntState, private val favorites: MutableState<*>, private val pendingPermission: MutableState<*>,
    private val pendingBattery: MutableState<*>, private val showBatteryDialog: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The lazy scope and changed flags are not used; only index selects the row.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.call { Row(index) }

    @Composable
    private fun Row(index: Int) {
        val channel = items[index] as Channel
        // Position in allChannels, which the row click passes on; it is -1 if the channel is not
        // in that list.
        val fullIdx = allChannels.indexOf(channel)
        val isPlaylistMode = channel.category in viewModel.playlistCategories
        // Keyed on name and reminderVersion, so bumping the counter after a reminder change makes
        // every row read its flag again.
        val reminderState = remember(channel.name, reminderVersion.intValue) {
            mutableStateOf(GameReminderManager.hasReminder(context, channel.name))
        }
        // Outside playlist categories a row is always clickable; inside them, only while the
        // channel is live.
        ChannelRow(channel, channel.name in (favorites.value as List<String>), channel.isLive, !isPlaylistMode || channel.isLive,
            isPlaylistMode, FavoriteToggleAction(viewModel, channel, 0) as () -> Unit,
            { handleReminderToggle(context, channel, launcher, viewModel, reminderState, pendingPermission, pendingBattery, showBatteryDialog) },
            reminderState.value, AdClickAction2(viewModel, context, allChannels, fullIdx) as () -> Unit)
        if (index < playlist.size - 1) {
            HorizontalDivider(thickness = dimens.dividerThickness, color = Color.White.copy(alpha = 0.05f))
        }
    }
}
