/*
 * Gives the settings panel body its names for the track helpers: the option lists, the selection
 * action and the two Composable pages, each forwarding its arguments unchanged.
 */
package app.player

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import runtime.call

// Names the settings panel body (PlayerOverlayContent variant 0) uses for TrackSettingsKt's parts.

fun resolutionOptions(tracks: Tracks, player: ExoPlayer) = videoTracks(tracks, player)
fun audioOptions(tracks: Tracks, player: ExoPlayer) = audioTracks(tracks, player)
fun captionOptions(tracks: Tracks, player: ExoPlayer) = captionTracks(tracks, player)

/**
 * kind passes straight through to TrackSelectionAction.
 */
fun TrackSelectAction(player: ExoPlayer, tracks: Tracks, onSelected: () -> Unit, kind: Int) =
    TrackSelectionAction(player, tracks, onSelected, kind)

/**
 * changed is unused; the sheet runs inside composer.call.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsMainMenu(tracks: Tracks, player: ExoPlayer, onNavigate: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    composer.call { SettingsSheet(tracks, player, onNavigate, onDismiss) }

@Suppress("UNUSED_PARAMETER")
fun TrackOptionsPanel(title: String, icon: ImageVector, options: List<TrackOption>, onSelect: (Any?) -> Unit, onBack: () -> Unit,
    composer: Composer, changed: Int) = composer.call { TrackListPage(title, icon, options, onSelect, onBack) }
