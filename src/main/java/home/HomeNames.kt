/*
 * Aliases a font family and a packed accent color, and wraps two app.channel.ui constructors with
 * fixed or renamed arguments.
 */
package home

import androidx.compose.ui.graphics.Color
import app.channel.ui.AdClickAction
import app.channel.ui.OutlinedTextDraw
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel

// Names the Most-Watched row (PlayerOverlayContent variant 1) uses.

val DefaultTextStyle get() = app.theme.AppFonts.brandFontFamily
/**
 * Stored as the Color's packed value read as a Long, the form the j0 wrappers turn back into a
 * Color with toULong().
 */
val AccentColor = Color(0xFFCC0000).value.toLong()

fun ChannelClickAction(viewModel: ChannelViewModel, context: android.content.Context, channels: List<Channel>, index: Int) =
    AdClickAction(viewModel, context, channels, index, 0)

fun RankNumberDrawer(text: String, textSize: Long) = OutlinedTextDraw(text, textSize)
