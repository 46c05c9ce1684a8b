/*
 * Serves three single-argument callbacks from one Function1 that shares two MutableStates, with
 * the kind deciding how the argument is read. Kind 0 takes a Boolean, stores it in the first state
 * and, when it is false, sets the second state to TRUE. Kind 1 takes a Context, builds a
 * PlayerView from the ScaleMode held in the first state, stores the view in the second state and
 * returns it. Other kinds take a tap Offset, move the first state to another ScaleMode and set the
 * second state to TRUE.
 */
package app.coroutine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.app.hayahay.MainActivity;

import app.video.ScaleMode;

import androidx.compose.runtime.MutableState;

/**
 * Kind 0 takes the notification permission result, kind 1 builds the player view, and others cycle the scale mode on
 * tap.
 */
public final class PlayerViewCallbacks implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a Boolean under kind 0, but kind 1 and the default cast it to ScaleMode, so there it
     * must hold one.
     */
    public final MutableState modeState;
    public final MutableState playerViewState;
    public final int kind;

    public PlayerViewCallbacks(MutableState modeState, MutableState playerViewState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.playerViewState = playerViewState;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ScaleMode resizeMode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState playerViewState = this.playerViewState;
        MutableState modeState = this.modeState;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) arg;
                boolean booleanValue = value;
                modeState.setValue(value);
                // A refused permission shows the permission dialog.
                if (!booleanValue) {
                    playerViewState.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                Context context = (Context) arg;
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                playerView.setShutterBackgroundColor(Color.BLACK);
                // The resize mode is copied once when the view is built; this class never pushes
                // later ScaleMode changes into the view.
                playerView.setResizeMode(((ScaleMode) modeState.getValue()).resizeMode);
                // Stored before the subtitle setup, so the state holds the view even if that setup
                // throws.
                playerViewState.setValue(playerView);
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "netflix_sans.otf");
                    SubtitleView subtitleView = playerView.getSubtitleView();
                    if (subtitleView != null) {
                        // Turning off the styles and sizes carried in the subtitle track lets the
                        // fixed size and caption style below take effect.
                        subtitleView.setApplyEmbeddedStyles(false);
                        subtitleView.setApplyEmbeddedFontSizes(false);
                        // The size is in scaled pixels, so the fixed size follows the user's
                        // font scale.
                        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                        subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, typeface));
                    }
                } catch (Throwable ignored) {}
                return playerView;
            default:
                // The tap position is not used; only the current mode decides the next one.
                androidx.compose.ui.geometry.Offset tapOffset = (androidx.compose.ui.geometry.Offset) arg;
                // Cycles FILL -> STRETCH -> FIT -> FILL based on the current mode.
                switch (((ScaleMode) modeState.getValue()).ordinal()) {
                    case 0:
                        resizeMode = ScaleMode.FILL;
                        break;
                    case 1:
                        resizeMode = ScaleMode.STRETCH;
                        break;
                    case 2:
                        resizeMode = ScaleMode.FIT;
                        break;
                    default:
                        if (true) throw new kotlin.NoWhenBranchMatchedException();
                        return null;
                }
                modeState.setValue(resizeMode);
                playerViewState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
