/*
 * Builds a player settings panel in Compose that lets the user pick the video resolution, audio
 * language and caption track of an ExoPlayer. PlayerOverlay holds which page is shown and a Tracks
 * snapshot that a player listener keeps current. It passes that snapshot to the videoTracks,
 * audioTracks and captionTracks builders, which turn each supported track into a TrackOption
 * carrying its group index, track index, label and selection flag. SettingsSheet shows one row for
 * each kind of track that offers a real choice, and TrackListPage lists the options of one kind. A
 * pick writes a new override into the player's trackSelectionParameters and returns to the main
 * page.
 */
@file:JvmName("TrackSettingsKt")

package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.dimens.LocalDimensionSet
import app.theme.AppFontFamily
import java.util.Locale

/**
 * Composes the overlay only while visible is true and a player exists; otherwise it composes
 * nothing. The page counter is remembered before the early return, so it survives while the
 * overlay is hidden. State remembered inside PlayerOverlay, such as the open section, is dropped
 * on hide, so reopening always starts on the main page.
 */
@Composable
fun SettingsButton(
    player: ExoPlayer?,
    visible: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var subPage by remember { mutableIntStateOf(0) }
    // The lambda is remembered so the same instance is passed on every recomposition; each call
    // adds one to subPage.
    val onPageChange: () -> Unit = remember { { subPage += 1 } }

    if (!visible || player == null) return

    PlayerOverlay(
        player = player,
        page = subPage,
        onPageChange = onPageChange,
        onDismiss = onClose,
    )
}

/**
 * Lays a full-screen tap catcher under a panel pinned to the bottom end, and switches the panel
 * between the main sheet and the three track pages according to activeSection. Each track page
 * builds its options from the same tracks snapshot that its onSelect handler indexes, so an
 * option's groupIndex points into the group list it was read from. Every selection, and every back
 * arrow, sets the section back to MAIN.
 */
@Composable
fun PlayerOverlay(
    player: ExoPlayer,
    page: Int,
    onPageChange: () -> Unit,
    onDismiss: () -> Unit,
) {
    val dimens = LocalDimensionSet.current
    var activeSection by remember { mutableStateOf(PlayerSection.MAIN) }

    LaunchedEffect(true) {
        activeSection = PlayerSection.MAIN
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Tapping anywhere outside the panel dismisses it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onDismiss() },
                ),
        )
        // The enter and exit slides move the panel 300 pixels along x over 250 ms, matching the
        // crossfade duration below.
        AnimatedVisibility(
            visible = true,
            enter = slideInHorizontally(animationSpec = tween(durationMillis = 250), initialOffsetX = { 300 }),
            exit = slideOutHorizontally(animationSpec = tween(durationMillis = 250), targetOffsetX = { 300 }),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = dimens.smallSpacing, bottom = dimens.smallSpacing),
        ) {
            // Tracks are held as state that the player's track changes update, so the pages
            // recompose with them. The page lists and the handlers below index into this snapshot.
            var tracks by remember(player) { mutableStateOf(player.currentTracks) }
            // Registers a track-change listener and removes it when the player changes or the
            // overlay leaves composition. Without the removal, a listener would stay on the player
            // after the overlay is gone. Each assignment to tracks recomposes the pages with the
            // new groups.
            DisposableEffect(player) {
                val listener = object : Player.Listener {
                    override fun onTracksChanged(newTracks: Tracks) { tracks = newTracks }
                }
                player.addListener(listener)
                onDispose { player.removeListener(listener) }
            }
            Box {
                // During the 250 ms fade, the outgoing and incoming sections are both composed,
                // each with its own page content.
                Crossfade(
                    targetState = activeSection,
                    animationSpec = tween(durationMillis = 250),
                    label = "section_crossfade",
                ) { section ->
                    when (section) {
                        PlayerSection.MAIN -> {
                            SettingsSheet(
                                tracks = tracks,
                                player = player,
                                onNavigate = { next -> activeSection = next },
                                onDismiss = onDismiss,
                            )
                        }
                        // Auto has groupIndex -1, and choosing it clears every video override so
                        // the player picks the video track itself again. Any other choice replaces
                        // the video override with one naming that single track in its group.
                        PlayerSection.VIDEO -> {
                            TrackListPage(
                                title = "Resolution",
                                icon = Icons.Filled.HighQuality,
                                options = videoTracks(tracks, player),
                                onSelect = { option ->
                                    if (option.groupIndex == -1) {
                                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                                            .clearOverridesOfType(C.TRACK_TYPE_VIDEO).build()
                                    } else {
                                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                                            .setOverrideForType(
                                                TrackSelectionOverride(
                                                    tracks.groups[option.groupIndex].mediaTrackGroup,
                                                    option.trackIndex,
                                                )
                                            ).build()
                                    }
                                    activeSection = PlayerSection.MAIN
                                },
                                onBack = { activeSection = PlayerSection.MAIN },
                            )
                        }
                        // Audio options have no -1 entry, so every pick sets an override for one
                        // audio track of its group, replacing any earlier audio override.
                        PlayerSection.AUDIO -> {
                            TrackListPage(
                                title = "Language",
                                icon = Icons.Filled.Language,
                                options = audioTracks(tracks, player),
                                onSelect = { option ->
                                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                                        .setOverrideForType(
                                            TrackSelectionOverride(
                                                tracks.groups[option.groupIndex].mediaTrackGroup,
                                                option.trackIndex,
                                            )
                                        ).build()
                                    activeSection = PlayerSection.MAIN
                                },
                                onBack = { activeSection = PlayerSection.MAIN },
                            )
                        }
                        // Off (groupIndex -1) clears the text overrides and disables the text
                        // type, so no caption track is selected at all. A real track first turns
                        // the text type back on, because a disabled type is not selected even when
                        // an override names one of its tracks.
                        PlayerSection.CAPTIONS -> {
                            TrackListPage(
                                title = "Captions",
                                icon = Icons.Filled.ClosedCaption,
                                options = captionTracks(tracks, player),
                                onSelect = { option ->
                                    if (option.groupIndex == -1) {
                                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                                            .build()
                                    } else {
                                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                                            .setOverrideForType(
                                                TrackSelectionOverride(
                                                    tracks.groups[option.groupIndex].mediaTrackGroup,
                                                    option.trackIndex,
                                                )
                                            ).build()
                                    }
                                    activeSection = PlayerSection.MAIN
                                },
                                onBack = { activeSection = PlayerSection.MAIN },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Rebuilds all three option lists from the tracks snapshot on each composition. It shows a row
 * only for a kind that offers a choice, with the current pick as the row's value, and shows a
 * notice instead when no row qualifies.
 */
@Composable
fun SettingsSheet(
    tracks: Tracks,
    player: ExoPlayer,
    onNavigate: (PlayerSection) -> Unit,
    onDismiss: () -> Unit,
) {
    val dimens = LocalDimensionSet.current
    val videoOptions = videoTracks(tracks, player)
    val audioOptions = audioTracks(tracks, player)
    val captionOptions = captionTracks(tracks, player)

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = dimens.sheetPadding),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(bottom = dimens.headerSpacing),
        ) {
            Text(
                text = "Settings",
                color = Color.White,
                fontSize = dimens.titleTextSize,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                modifier = Modifier.weight(1f),
            )
            // A circular hit area 24 units wide around the smaller close icon makes the tap target
            // larger than the glyph; it has no ripple because indication is null.
            Box(
                modifier = Modifier
                    .size(24 * dimens.unit)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    modifier = Modifier.size(dimens.smallIconSize),
                    tint = Color.White.copy(alpha = 0.7f),
                )
            }
        }

        HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
        Spacer(Modifier.height(dimens.itemSpacing))

        // The video list always starts with Auto, so more than one entry means at least one real
        // video track. If no option is flagged, the value falls back to Auto. A label such as
        // 1080p or 720p turns on the HD badge, while 480p does not.
        if (videoOptions.size > 1) {
            val selected = videoOptions.firstOrNull { it.isSelected }?.label ?: "Auto"
            val isHd = selected.contains("1080") || selected.contains("720")
            SettingsRow(Icons.Filled.HighQuality, "Resolution", selected,
                highlighted = isHd,
                onClick = { onNavigate(PlayerSection.VIDEO) })
        }
        // Audio has no separate default entry, so the row needs at least two audio tracks; with a
        // single track there is nothing to switch to.
        if (audioOptions.size > 1) {
            SettingsRow(Icons.Filled.Language, "Language",
                audioOptions.firstOrNull { it.isSelected }?.label ?: "Default",
                onClick = { onNavigate(PlayerSection.AUDIO) })
        }
        // A non-empty caption list already holds Off plus at least one supported track, so
        // emptiness alone decides whether the row appears.
        if (captionOptions.isNotEmpty()) {
            SettingsRow(Icons.Filled.ClosedCaption, "Captions",
                captionOptions.firstOrNull { it.isSelected }?.label ?: "Off",
                onClick = { onNavigate(PlayerSection.CAPTIONS) })
        }
        // This condition is the exact negation of the three row conditions above, so the notice
        // appears only when no row was drawn.
        if (videoOptions.size <= 1 && audioOptions.size <= 1 && captionOptions.isEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = dimens.mediumIconSize),
                contentAlignment = Alignment.Center) {
                Text("No settings available\nfor this stream.",
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = dimens.bodyTextSize,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * Draws one tappable row with an icon, a label taking the free width, the current value, an
 * optional red HD badge when highlighted, and a chevron. The whole row is the click target, with
 * no ripple.
 */
@Composable
fun SettingsRow(
    icon: ImageVector,
    label: String,
    value: String,
    highlighted: Boolean = false,
    onClick: () -> Unit,
) {
    val dimens = LocalDimensionSet.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.itemSpacing))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(vertical = dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = icon, contentDescription = null,
            modifier = Modifier.size(dimens.rowIconSize), tint = Color.White)
        Spacer(Modifier.width(dimens.smallSpacing))
        Text(label, color = Color.White, fontSize = dimens.titleTextSize, fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily, modifier = Modifier.weight(1f))
        Text(value, color = Color.White.copy(alpha = 0.6f), fontSize = dimens.valueTextSize, fontFamily = AppFontFamily)
        if (highlighted) {
            Spacer(Modifier.width(dimens.compactSpacing))
            Box(modifier = Modifier.background(Color(0xFFCC0000), RoundedCornerShape(dimens.badgeCorner))
                .padding(horizontal = dimens.compactSpacing, vertical = dimens.tinySpacing)) {
                Text("HD", fontSize = dimens.badgeTextSize, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily,
                    color = Color.White)
            }
        }
        Spacer(Modifier.width(dimens.sectionSpacing))
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(dimens.smallIconSize),
            tint = Color.White.copy(alpha = 0.5f),
        )
    }
}

/**
 * Shows a back button, the page's icon and title, then the options in a list at most three rows
 * tall. Tapping a row passes that option to onSelect. The page changes no state itself, leaving
 * the player update and navigation to the caller.
 */
@Composable
fun TrackListPage(
    title: String,
    icon: ImageVector,
    options: List<TrackOption>,
    onSelect: (TrackOption) -> Unit,
    onBack: () -> Unit,
) {
    val dimens = LocalDimensionSet.current

    Column(modifier = Modifier
        .wrapContentHeight()
        .padding(horizontal = dimens.sheetPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(bottom = dimens.headerSpacing)) {
            Box(
                modifier = Modifier
                    .size(24 * dimens.unit)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBack() },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.size(dimens.smallIconSize),
                    tint = Color.White,
                )
            }
            Spacer(Modifier.width(dimens.itemSpacing))
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.mediumIconSize),
                tint = Color.White)
            Spacer(Modifier.width(dimens.headerSpacing))
            Text(title, color = Color.White, fontSize = dimens.titleTextSize, fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily)
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
        Spacer(Modifier.height(dimens.sectionSpacing))

        val maxVisibleLines = 3
        // The height is capped by the number of options: with 2 options the box is two rows tall,
        // and with 5 it stops at three rows and the rest scroll.
        val maxHeight = dimens.listItemHeight * minOf(maxVisibleLines, options.size)
        val needsScroll = options.size > maxVisibleLines
        val listState = rememberLazyListState()

        Box(modifier = Modifier.heightIn(max = maxHeight)) {
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(end = if (needsScroll) dimens.itemSpacing else 0.dp),
            ) {
                // Each row is fixed at listItemHeight, which both the height cap and the scroll
                // math below assume.
                items(options) { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimens.listItemHeight)
                            .clickable { onSelect(option) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = option.label,
                            color = if (option.isSelected) Color.White else Color.White.copy(alpha = 0.7f),
                            fontSize = dimens.bodyTextSize,
                            fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = AppFontFamily,
                            maxLines = 1,
                        )
                    }
                }
            }
            if (needsScroll) {
                // Scrollbar thumb: its size is the visible share of the list, its offset follows the scroll position
                val visibleFraction = maxVisibleLines.toFloat() / options.size
                // Progress runs from 0 at the top to 1 when the last row is fully in view.
                // firstVisibleItemScrollOffset is in pixels, so it is divided by the row height
                // converted to pixels to get a fraction of a row. Example: 6 options leave 3
                // hidden; with item 1 first and scrolled half a row, progress is (0.5 + 1) / 3 =
                // 0.5.
                val scrollProgress = if (options.size > maxVisibleLines) {
                    val hiddenCount = (options.size - maxVisibleLines).toFloat()
                    val firstIndex = listState.firstVisibleItemIndex.toFloat()
                    val rowHeight = with(LocalDensity.current) { dimens.listItemHeight.toPx() }
                    ((listState.firstVisibleItemScrollOffset / rowHeight + firstIndex) / hiddenCount).coerceIn(0f, 1f)
                } else {
                    0f
                }
                Box(modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(dimens.compactSpacing)
                    .fillMaxHeight(1f)
                    .padding(vertical = dimens.sectionSpacing)) {
                    // The thumb slides within a track shorter than the list by itemSpacing.
                    // Example, taking a 40dp row and 8dp spacing with 6 options: maxHeight is
                    // 120dp, the track 112dp, the thumb 0.5 × 112 = 56dp, and at progress 0.5 the
                    // offset is (112 − 56) × 0.5 = 28dp.
                    val trackHeight = maxHeight - dimens.itemSpacing
                    val thumbHeight = visibleFraction * trackHeight
                    Box(
                        modifier = Modifier
                            .width(dimens.compactSpacing)
                            .height(thumbHeight)
                            .offset(0.dp, (trackHeight - thumbHeight) * scrollProgress)
                            .background(Color(0xFF666666), RoundedCornerShape(1.5f * dimens.unit))
                    )
                }
            }
        }
    }
}

/**
 * Lists every supported audio track across all audio groups in group order, flagging the ones the
 * player has selected. The label is the track's display language, or Unknown when the format has
 * none. A format label goes in front, so label English with language code de reads English
 * (German) under an English default locale.
 */
fun audioTracks(tracks: Tracks, player: ExoPlayer): List<TrackOption> {
    val options = mutableListOf<TrackOption>()

    tracks.groups.forEachIndexed { groupIndex, group ->
        if (group.type != C.TRACK_TYPE_AUDIO) return@forEachIndexed
        for (trackIndex in 0 until group.length) {
            if (!group.isTrackSupported(trackIndex)) continue
            val format = group.getTrackFormat(trackIndex)
            val lang = format.language?.let { Locale(it).displayLanguage } ?: "Unknown"
            val label = format.label?.let { "$it ($lang)" } ?: lang
            options.add(TrackOption(groupIndex, trackIndex, label, group.isTrackSelected(trackIndex)))
        }
    }
    return options
}

/**
 * Puts an Auto entry first, then one entry for each supported video track, labelled by its height.
 * Auto is flagged when no video group in the snapshot has an override in the current parameters.
 * Once a group does, a track is flagged only if that group's override lists its index.
 */
fun videoTracks(tracks: Tracks, player: ExoPlayer): List<TrackOption> {
    val options = mutableListOf<TrackOption>()
    val current = player.trackSelectionParameters

    val adaptiveEnabled = tracks.groups.any { group ->
        group.type == C.TRACK_TYPE_VIDEO && current.overrides.containsKey(group.mediaTrackGroup)
    }

    // Auto uses -1 for both indices. PlayerOverlay treats groupIndex -1 as the cue to clear
    // overrides, and the split at the end relies on trackIndex -1 to keep this entry first.
    options.add(TrackOption(-1, -1, "Auto", !adaptiveEnabled))

    tracks.groups.forEachIndexed { groupIndex, group ->
        if (group.type != C.TRACK_TYPE_VIDEO) return@forEachIndexed
        for (trackIndex in 0 until group.length) {
            if (!group.isTrackSupported(trackIndex)) continue
            val format = group.getTrackFormat(trackIndex)
            // Example: a 1280x720 format gives 720p, while a format at index 2 without a known
            // height gives Track 3.
            val label = if (format.height > 0) {
                "${format.height}p"
            } else {
                "Track ${trackIndex + 1}"
            }
            // The ?. chain and the == true check make a missing override, or one without this
            // index, count as not selected.
            val isSelected = adaptiveEnabled && current.overrides[group.mediaTrackGroup]?.trackIndices?.contains(trackIndex) == true
            options.add(TrackOption(groupIndex, trackIndex, label, isSelected))
        }
    }

    // Tracks that share a label, such as the same height in two groups, collapse to the first one
    // seen, so later duplicates cannot be picked. Auto is then kept at the top and the remaining
    // rows are ordered by height, highest first.
    val unique = options.distinctBy { it.label }
    // No real-track label can read Auto, since each one ends in p or starts with Track. So the
    // Auto entry always survives the dedupe and is the first filter's only match.
    return unique.filter { it.trackIndex == -1 } + unique.filter { it.trackIndex != -1 }.sortedWith(NumericSuffixComparator())
}

/**
 * Returns an empty list when no text group has a supported track, which SettingsSheet takes as no
 * caption row. Otherwise Off comes first, flagged when no text track in any group is selected. It
 * is followed by each supported text track, labelled by its format label or, failing that, by its
 * display language or Unknown.
 */
fun captionTracks(tracks: Tracks, player: ExoPlayer): List<TrackOption> {
    val options = mutableListOf<TrackOption>()

    val captionActive = tracks.groups.any { group ->
        group.type == C.TRACK_TYPE_TEXT && (0 until group.length).any { group.isTrackSelected(it) }
    }

    val hasSupported = tracks.groups.any { group ->
        group.type == C.TRACK_TYPE_TEXT && (0 until group.length).any { group.isTrackSupported(it) }
    }
    // Checking support first means Off is never offered on its own when no caption could actually
    // be chosen.
    if (!hasSupported) return options

    options.add(TrackOption(-1, -1, "Off", !captionActive))

    tracks.groups.forEachIndexed { groupIndex, group ->
        if (group.type != C.TRACK_TYPE_TEXT) return@forEachIndexed
        for (trackIndex in 0 until group.length) {
            if (!group.isTrackSupported(trackIndex)) continue
            val format = group.getTrackFormat(trackIndex)
            val lang = format.language?.let { Locale(it).displayLanguage } ?: "Unknown"
            val label = format.label ?: lang
            options.add(TrackOption(groupIndex, trackIndex, label, group.isTrackSelected(trackIndex)))
        }
    }

    return options
}
