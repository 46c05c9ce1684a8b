/*
 * Draws the channel list's row and tab label and routes the reminder bell to ReminderToggleAction.
 * The Composable ChannelRow lays out logo, name, live mark and icon buttons; its Java-facing
 * overload wraps Function0 callbacks in lambdas and runs it through composer.call, as
 * ChannelLabelRow does. The packed color Longs here are read back with Color(value.toULong()).
 */
package app.channel.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.AppFonts as ThemeFonts
import coil.compose.AsyncImage
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import androidx.compose.runtime.Composer
import runtime.call

typealias FocusRequestEffect = LoadScreenCoroutine
typealias SearchFieldDecoration = SearchOrSpanAction
typealias SearchIcon = NotificationContent
typealias SearchAction = ChannelTabAction

@JvmField val DefaultTextStyle: FontFamily = ThemeFonts.brandFontFamily
/**
 * ARGB shifted into the top 32 bits gives a packed sRGB Compose Color value, so
 * Color(MutedColor.toULong()) is an opaque grey.
 */
@JvmField val MutedColor: Long = 0xFF9E9E9EL shl 32
val LoadingColor: Long = 0xFFFFC107L shl 32
val LiveColor: Long = 0xFFE53935L shl 32
val OfflineColor: Long = 0xFF9E9E9EL shl 32
val iconBackground: Long = 0xFF222222L shl 32
/**
 * The same packing read straight from Color.White, so no shift is needed.
 */
val iconTint: Long = Color.White.value.toLong()

fun writeBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** A channel row: logo, name, live mark, reminder bell (playlist categories), favourite heart; disabled rows are dimmed. */
@Composable
@JvmName("ChannelRowContent")
fun ChannelRow(channel: Channel, isFavorite: Boolean, isLive: Boolean, isClickable: Boolean, isPlaylistMode: Boolean,
    onFavoriteToggle: () -> Unit, onReminderToggle: () -> Unit, hasReminder: Boolean, onRowClick: () -> Unit) {
    // Dimensions at scale 1f, shared by both icon buttons below.
    val dims = i5.DimensionSet(1f)
    // clickable's enabled flag makes a disabled row ignore taps while it is still drawn; padding
    // comes after clickable, so the padded area is part of the tap target too.
    Row(
        Modifier.fillMaxWidth().graphicsLayer(AlphaAction(isClickable) as GraphicsLayerScope.() -> Unit).clickable(enabled = isClickable, onClick = onRowClick)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(channel.logo, channel.name, Modifier.size(36.dp).clip(CircleShape))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name all the width left after the logo and trailing marks, so a
        // long name is cut with an ellipsis on one line instead of pushing the buttons off.
        Text(channel.name, Modifier.weight(1f), color = Color.White, fontSize = 15.sp, fontFamily = AppFontFamily,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (isLive) Text("LIVE", color = Color(LiveColor.toULong()), fontSize = 11.sp)
        // The reminder bell appears only in playlist mode; the heart is always drawn.
        if (isPlaylistMode) {
            IconButton(onReminderToggle) { ActionButtonContent(hasReminder, dims, 0).invoke(currentComposer, 0) }
        }
        IconButton(onFavoriteToggle) { ActionButtonContent(isFavorite, dims, 1).invoke(currentComposer, 0) }
    }
}

/** ChannelRow for Java callers, which pass the composer and changed flags themselves. */
@Suppress("UNUSED_PARAMETER")
fun ChannelRow(channel: Channel, isFavorite: Boolean, isLive: Boolean, isClickable: Boolean, isPlaylistMode: Boolean,
    onFavoriteToggle: Function0<*>, onReminderToggle: Function0<*>, hasReminder: Boolean, onRowClick: Function0<*>,
    composer: Composer, changed: Int) = composer.call {
    ChannelRow(channel, isFavorite, isLive, isClickable, isPlaylistMode, { onFavoriteToggle() }, { onReminderToggle() },
        hasReminder, { onRowClick() })
}

/** A tab label: bold and white when selected, muted otherwise. */
@Suppress("UNUSED_PARAMETER")
fun ChannelLabelRow(label: String, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    composer.call {
        // A null modifier falls back to Modifier; clickable comes before padding, so the padded
        // area also takes taps.
        Text(label, (modifier ?: Modifier).clickable { onClick() }.padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (selected) Color.White else Color(MutedColor.toULong()), fontSize = 14.sp, fontFamily = AppFontFamily)
    }

/** The reminder bell's action, as ReminderToggleAction does it. */
fun handleReminderToggle(context: Context, channel: Channel, launcher: ManagedActivityResultLauncher<String, Boolean>, viewModel: ChannelViewModel,
    reminderState: MutableState<*>, pendingPermission: MutableState<*>, pendingBattery: MutableState<*>, showBatteryDialog: MutableState<*>) {
    // The unchecked cast lets reminderState fit the constructor's MutableState<Any?> parameter;
    // the action runs as soon as it is built.
    @Suppress("UNCHECKED_CAST")
    ReminderToggleAction(context, channel, launcher, viewModel, reminderState as MutableState<Any?>, pendingPermission,
        pendingBattery, showBatteryDialog, 0).invoke()
}
