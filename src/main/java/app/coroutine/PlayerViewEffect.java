package app.coroutine;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.StreamStatus;

import app.channel.ui.ChannelItemKt;

import f8.p_2;

import m0.c1_2;
import m0.r2_2;

import o8.w_2;

/**
 * Five one-shot suspend effects selected by kind; playerState is read and resizeState is written,
 * with types that change per kind.
 */
public final class PlayerViewEffect extends y7.i implements p_2 {
    public final int kind;
    public final c1_2 playerState;
    public final c1_2 resizeState;

    public PlayerViewEffect(c1_2 valueHolder, c1_2 valueHolder2, w7.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.playerState = valueHolder;
        this.resizeState = valueHolder2;
    }

    /**
     * The copy keeps the same kind and state holders and binds only the new continuation.
     */
    @Override
    public final w7.c_2 create(Object obj, w7.c_2 continuation) {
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
    public final Object invoke(Object obj, Object obj2) {
        w_2 scope = (w_2) obj;
        w7.c_2 continuation = (w7.c_2) obj2;
        s7.m_2 unit = s7.m_2.a;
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
    public final Object invokeSuspend(Object obj) {
        r2_2 playerState = this.playerState;
        c1_2 resizeState = this.resizeState;
        switch (this.kind) {
            case 0:
                {
                    p1.c_2.a0(obj);
                    int ignored = MainActivity.B;
                    // Clears the flag once nothing is selected; a non-null value leaves it
                    // unchanged.
                    if (((s7.g_2) playerState.getValue()) == null) {
                        resizeState.setValue(Boolean.FALSE);
                    }
                    return s7.m_2.a;
                }
            case 1:
                {
                    p1.c_2.a0(obj);
                    l2.l_2 ignoredStyle = ChannelItemKt.g;
                    if (((ExoPlayer) playerState.getValue()) != null) {
                        resizeState.setValue((ExoPlayer) playerState.getValue());
                    }
                    return s7.m_2.a;
                }
            case 2:
                {
                    p1.c_2.a0(obj);
                    l2.l_2 ignoredStyle = ChannelItemKt.g;
                    if (((StreamStatus) playerState.getValue()) == StreamStatus.LIVE) {
                        resizeState.setValue(Boolean.TRUE);
                    }
                    return s7.m_2.a;
                }
            case 3:
                {
                    p1.c_2.a0(obj);
                    l2.l_2 ignoredStyle = ChannelItemKt.g;
                    // Any value other than 1 clears the stored value to null.
                    if (((Number) playerState.getValue()).intValue() != 1) {
                        resizeState.setValue(null);
                    }
                    return s7.m_2.a;
                }
            default:
                {
                    p1.c_2.a0(obj);
                    PlayerView playerView = (PlayerView) playerState.getValue();
                    if (playerView != null) {
                        // Resize mode comes from the e field of the current g5.d_2 value.
                        playerView.setResizeMode(((g5.d_2) resizeState.getValue()).e);
                    }
                    View playerView2 = (PlayerView) playerState.getValue();
                    int height;
                    if (playerView2 != null) {
                        height = playerView2.getHeight();
                    } else {
                        height = 0;
                    }
                    // Subtitle bottom padding as a share of the player height
                    int ordinal = ((g5.d_2) resizeState.getValue()).ordinal();
                    float f;
                    // Ordinals 0 and 2 give 5% of the height and ordinal 1 gives 15%; for example,
                    // a height of 1000 gives 50 or 150. Any other ordinal returns null.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            f = height * 0.15F;
                        } else {
                            if (ordinal != 2) {
                                androidx.media3.exoplayer.source.chunk.a_2.c();
                                return null;
                            }
                            f = height * 0.05F;
                        }
                    } else {
                        f = height * 0.05F;
                    }
                    // The cast truncates, and a missing view gives a height of 0 and therefore a
                    // padding of 0.
                    int padding = (int) f;
                    PlayerView playerView3 = (PlayerView) playerState.getValue();
                    if (playerView3 != null) {
                        View subtitleView = playerView3.getSubtitleView();
                        if (subtitleView != null) {
                            subtitleView.setPadding(0, 0, 0, padding);
                        }
                    }
                    return s7.m_2.a;
                }
        }
    }
}
