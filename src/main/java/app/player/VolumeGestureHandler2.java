/*
 * Holds two two-argument lambdas behind a kind tag. Kind 0 composes TrackListPage again with a
 * captured string, icon, option list and callbacks. Kind 1 handles one drag step. The gesture
 * target held in a state chooses between window brightness and music volume, and the drag delta
 * moves the matching level within 0..1. The new level is pushed to the window or the audio manager
 * right away, so the stored float state and the actual setting change together.
 */
package app.player;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

public final class VolumeGestureHandler2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The trailing int is accepted but not stored.
     */
    public VolumeGestureHandler2(String str, androidx.compose.ui.graphics.vector.ImageVector icon, ArrayList arrayList, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, int i) {
        this.kind = 0;
        this.first = str;
        this.second = icon;
        this.third = arrayList;
        this.fourth = onSelect;
        this.fifth = onBack;
    }

    public VolumeGestureHandler2(Activity activity, AudioManager audioManager, MutableState gestureState, MutableFloatState brightness, MutableFloatState volume) {
        this.kind = 1;
        this.first = activity;
        this.second = audioManager;
        this.third = gestureState;
        this.fourth = brightness;
        this.fifth = volume;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // obj must be the Composer, obj2 is ignored, and the changed mask is a fixed
                    // value.
                    TrackSettingsKt.TrackListPage((String) first, (androidx.compose.ui.graphics.vector.ImageVector) second, (ArrayList) third,
                            (kotlin.jvm.functions.Function1) fourth, (kotlin.jvm.functions.Function0) fifth, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = (Activity) first;
                    AudioManager audioManager = (AudioManager) second;
                    State gestureState = (MutableState) third;
                    MutableFloatState brightness = (MutableFloatState) fourth;
                    MutableFloatState volume = (MutableFloatState) fifth;
                    // Only obj2, the delta as a Float, is read; obj is ignored.
                    float delta = (Float) obj2;
                    // Ordinal 0 passes through every branch and changes nothing. Ordinal 1 adjusts
                    // brightness, 2 adjusts volume, and any other ordinal throws.
                    int ordinal = ((GestureTarget) gestureState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Drag changes the music stream volume
                            volume.setFloatValue(kotlin.ranges.RangesKt.coerceIn(volume.getFloatValue() - delta * 0.003F, 0.0F, 1.0F));
                            float level = volume.getFloatValue();
                            // The maximum is read on each call, so the level is always scaled to
                            // the stream's current range.
                            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // Level 0.5 with a max of 15 gives index
                            // 7, clamped to 0..max, and flag 0 shows no system UI.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                    kotlin.ranges.RangesKt.coerceIn((int) (level * streamMaxVolume), 0,
                                            streamMaxVolume), 0);
                        } else {
                            // Drag changes the window brightness
                            brightness.setFloatValue(kotlin.ranges.RangesKt.coerceIn(brightness.getFloatValue() - delta * 0.003F, 0.0F, 1.0F));
                            float level = brightness.getFloatValue();
                            // With no activity, only the stored level changes.
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    Window currentWindow = activity.getWindow();
                                    WindowManager.LayoutParams attributes;
                                    if (currentWindow != null && (attributes = currentWindow.getAttributes()) != null) {
                                        // The stored level can reach 0, but the value given to the
                                        // window never goes below 0.01.
                                        attributes.screenBrightness = kotlin.ranges.RangesKt.coerceIn(level, 0.01F,
                                                1.0F);
                                    } else {
                                        attributes = null;
                                    }
                                    // Setting the attributes back is what applies the change,
                                    // since editing the returned object alone does not update the
                                    // window.
                                    window.setAttributes(attributes);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
