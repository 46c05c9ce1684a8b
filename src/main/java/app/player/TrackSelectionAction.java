package app.player;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Applies a track choice from a settings list to the player. The TrackOption argument carries a
 * group index into the Tracks captured at construction and a track index inside that group. A
 * track index of -1 means off for captions and automatic for video. Each branch reads the player's
 * current selection parameters, changes them through a builder and sets them back in one call. It
 * then runs onSelected, so the callback runs only after the new selection is set. Kind 0 handles
 * captions, kind 1 video, and any other kind sets the override directly.
 */
public final class TrackSelectionAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ExoPlayer player;
    public final Tracks tracks;
    public final kotlin.jvm.functions.Function0 onSelected;

    public TrackSelectionAction(ExoPlayer exoPlayer, Tracks tracks, kotlin.jvm.functions.Function0 onSelected, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
        this.tracks = tracks;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast fails for anything other than a TrackOption.
        TrackOption trackOption = (TrackOption) obj;
        switch (i) {
            case 0:
                {
                    // Captions: index -1 turns the text track type off
                    int trackIndex = trackOption.trackIndex;
                    Player player = this.player;
                    if (trackIndex == -1) {
                        // Disabling the text track type hides captions
                        // without discarding any override already stored for that type.
                        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build());
                    } else {
                        // groupIndex must be a valid index into the stored groups, or get throws
                        // IndexOutOfBoundsException.
                        Tracks.Group group = tracks.getGroups().get(trackOption.groupIndex);
                        // The text type is re-enabled first because an earlier -1 choice leaves it
                        // disabled, and while the type is disabled an override alone does not
                        // select captions.
                        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(),
                                        kotlin.collections.CollectionsKt.listOf(Integer.valueOf(trackIndex)))).build());
                    }
                    onSelected.invoke();
                    break;
                }
            case 1:
                {
                    // Video quality: index -1 drops the video overrides so selection is automatic again
                    int trackIndex = trackOption.trackIndex;
                    Player player = this.player;
                    Tracks tracks = this.tracks;
                    // Example: with audio, video and text groups, the loop clears the video
                    // overrides once. With no video group nothing is cleared, and the same
                    // parameters are set back.
                    if (trackIndex == -1) {
                        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                        for (Tracks.Group group : tracks.getGroups()) {
                            // The clear runs once per video group, which is
                            // harmless because clearing is idempotent.
                            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                                builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
                            }
                        }
                        player.setTrackSelectionParameters(builder.build());
                    } else {
                        // Unlike captions, the video type is never disabled or re-enabled here;
                        // only the override changes.
                        Tracks.Group group = tracks.getGroups().get(trackOption.groupIndex);
                        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(),
                                        kotlin.collections.CollectionsKt.listOf(Integer.valueOf(trackIndex)))).build());
                    }
                    onSelected.invoke();
                    break;
                }
            default:
                {
                    // The chosen group and track index become the only override for that group's
                    // track type, and other types keep their settings.
                    Tracks.Group group = tracks.getGroups().get(trackOption.groupIndex);
                    Player player = this.player;
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(),
                                    kotlin.collections.CollectionsKt.listOf(Integer.valueOf(trackOption.trackIndex)))).build());
                    onSelected.invoke();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
