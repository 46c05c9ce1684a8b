/*
 * Scales the player settings' sizes from one factor, each base size times scale; at scale 1.5,
 * sheetPadding is 24.dp and titleTextSize is 22.5.sp.
 */
package app.dimens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The player settings' screen-scaled sizes, as Dp and TextUnit. */
class PlayerDimens(scale: Float) {
    val unit = scale.dp
    val tinySpacing = (2 * scale).dp
    val compactSpacing = (4 * scale).dp
    val itemSpacing = (8 * scale).dp
    val sectionSpacing = (8 * scale).dp
    val smallSpacing = (12 * scale).dp
    val headerSpacing = (12 * scale).dp
    val sheetPadding = (16 * scale).dp
    val smallIconSize = (18 * scale).dp
    val mediumIconSize = (20 * scale).dp
    val rowIconSize = (20 * scale).dp
    val listItemHeight = (40 * scale).dp
    val badgeCorner = (3 * scale).dp
    val titleTextSize = (15 * scale).sp
    val bodyTextSize = (14 * scale).sp
    val valueTextSize = (13 * scale).sp
    val badgeTextSize = (9 * scale).sp
}

/**
 * Without a provider, readers get scale 1f; because this is a static local, a newly provided value
 * recomposes the whole subtree below it.
 */
val LocalDimensionSet = staticCompositionLocalOf { PlayerDimens(1f) }
