/*
 * Runs one of five small coroutine bodies, chosen by kind, that read one Compose state and may
 * update another. Each invoke builds a fresh copy with create and runs its body at once; no body
 * has a suspension point, so each finishes in one pass. Kinds 0 to 3 conditionally set or clear a
 * value: a false flag, a forwarded player, a true flag for a live stream, or a null. Kind 4
 * applies a ScaleMode to a PlayerView's resize mode and subtitle padding.
 */
package app.coroutine;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.StreamStatus;

import app.video.ScaleMode;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

/**
 * Both fields are raw MutableState; the types they hold differ per kind and are cast inside
 * invokeSuspend.
 */
public final class PlayerViewEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState playerState;
    public final MutableState resizeState;

    public PlayerViewEffect(MutableState playerState, MutableState resizeState, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.kind = kind;
        this.playerState = playerState;
        this.resizeState = resizeState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Any kind outside 0 to 3 becomes 4 in the copy, so all such kinds run the default body.
        switch (this.kind) {
            case 0:
                return new PlayerViewEffect(this.playerState, this.resizeState, continuation, 0);
            case 1:
                return new PlayerViewEffect(this.playerState, this.resizeState, continuation, 1);
            case 2:
                return new PlayerViewEffect(this.playerState, this.resizeState, continuation, 2);
            case 3:
                return new PlayerViewEffect(this.playerState, this.resizeState, continuation, 3);
            default:
                return new PlayerViewEffect(this.playerState, this.resizeState, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope is cast but not used by any body.
        CoroutineScope scope = (CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((PlayerViewEffect) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PlayerViewEffect) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PlayerViewEffect) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((PlayerViewEffect) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PlayerViewEffect) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        State playerState = this.playerState;
        MutableState resizeState = this.resizeState;
        switch (this.kind) {
            case 0:
                {
                    // Each body first rethrows a failed result passed in on resumption.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 0: when the first state's Pair is null the second state becomes false;
                    // a non-null pair leaves it as it is.
                    if (((kotlin.Pair) playerState.getValue()) == null) {
                        resizeState.setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 1 copies a non-null player into the second state; a null player leaves
                    // the old value in place.
                    if (((ExoPlayer) playerState.getValue()) != null) {
                        resizeState.setValue((ExoPlayer) playerState.getValue());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 2 only ever sets true, so other statuses leave the flag unchanged.
                    if (((StreamStatus) playerState.getValue()) == StreamStatus.LIVE) {
                        resizeState.setValue(Boolean.TRUE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 3 reads a Number, and any value other than 1 clears the second state.
                    if (((Number) playerState.getValue()).intValue() != 1) {
                        resizeState.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The PlayerView state is read three times; a null view skips both updates,
                    // though padding is still computed from a height of 0.
                    PlayerView playerView = (PlayerView) playerState.getValue();
                    if (playerView != null) {
                        // Resize mode comes from the resizeMode field of the current ScaleMode value.
                        playerView.setResizeMode(((ScaleMode) resizeState.getValue()).resizeMode);
                    }
                    View playerView2 = (PlayerView) playerState.getValue();
                    int height;
                    if (playerView2 != null) {
                        height = playerView2.getHeight();
                    } else {
                        height = 0;
                    }
                    // Subtitle bottom padding as a share of the player height
                    int ordinal = ((ScaleMode) resizeState.getValue()).ordinal();
                    float bottomPadding;
                    // Ordinal 1 gets 15 percent and ordinals 0 and 2 get 5 percent; a 1000 px tall
                    // view gets 150 or 50 px. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bottomPadding = height * 0.15F;
                        } else {
                            if (ordinal != 2) {
                                if (true) throw new kotlin.NoWhenBranchMatchedException();
                                return null;
                            }
                            bottomPadding = height * 0.05F;
                        }
                    } else {
                        bottomPadding = height * 0.05F;
                    }
                    // The float is truncated toward zero: 5 percent of a 333 px view is 16.65,
                    // stored as 16.
                    int padding = (int) bottomPadding;
                    PlayerView playerView3 = (PlayerView) playerState.getValue();
                    if (playerView3 != null) {
                        View subtitleView = playerView3.getSubtitleView();
                        if (subtitleView != null) {
                            // Only the bottom padding carries a value; left, top and right are set
                            // to 0.
                            subtitleView.setPadding(0, 0, 0, padding);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
