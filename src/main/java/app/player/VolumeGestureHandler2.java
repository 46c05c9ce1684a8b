package app.player;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import m0.c1_2;
import m0.g1_2;
import m0.r2_2;

/**
 * Two-purpose callback: kind 0 renders a track list page, kind 1 turns a vertical drag delta into
 * a brightness or volume change.
 */
public final class VolumeGestureHandler2 implements f8.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public VolumeGestureHandler2(String str, l1.f_2 icon, ArrayList arrayList, f8.l_2 onSelect, f8.a_2 onBack, int i) {
        this.kind = 0;
        this.first = str;
        this.second = icon;
        this.third = arrayList;
        this.fourth = onSelect;
        this.fifth = onBack;
    }

    public VolumeGestureHandler2(Activity activity, AudioManager audioManager, c1_2 gestureState, g1_2 brightness, g1_2 volume) {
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
                    TrackSettingsKt.TrackListPage((String) first, (l1.f_2) second, (ArrayList) third,
                            (f8.l_2) fourth, (f8.a_2) fifth, (m0.r_2) obj, m0.y_2.C(24583));
                    return s7.m_2.a;
                }
            default:
                {
                    Activity activity = (Activity) first;
                    AudioManager audioManager = (AudioManager) second;
                    r2_2 gestureState = (c1_2) third;
                    g1_2 brightness = (g1_2) fourth;
                    g1_2 volume = (g1_2) fifth;
                    float delta = (Float) obj2;
                    // Ordinal 0 does nothing, 1 adjusts brightness, 2 adjusts volume; any other
                    // ordinal falls to the error call.
                    int ordinal = ((GestureType) gestureState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                androidx.media3.exoplayer.source.chunk.a_2.c();
                                return null;
                            }
                            // Drag changes the music stream volume
                            volume.i(android.support.v4.media.session.b_2.q(volume.h() - delta * 0.003F, 0.0F, 1.0F));
                            float level = volume.h();
                            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                            // Stream 3 is the music stream; level 0.5 with a max of 15 gives index
                            // 7, clamped to 0..max, and flag 0 shows no system UI.
                            audioManager.setStreamVolume(3,
                                    android.support.v4.media.session.b_2.r((int) (level * streamMaxVolume), 0,
                                            streamMaxVolume), 0);
                        } else {
                            // Drag changes the window brightness
                            brightness.i(android.support.v4.media.session.b_2.q(brightness.h() - delta * 0.003F, 0.0F, 1.0F));
                            float level = brightness.h();
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    Window currentWindow = activity.getWindow();
                                    WindowManager.LayoutParams attributes;
                                    if (currentWindow != null && (attributes = currentWindow.getAttributes()) != null) {
                                        // Lower bound 0.01 keeps the screen from going fully dark
                                        // at the bottom of the drag.
                                        attributes.screenBrightness = android.support.v4.media.session.b_2.q(level, 0.01F,
                                                1.0F);
                                    } else {
                                        attributes = null;
                                    }
                                    window.setAttributes(attributes);
                                }
                            }
                        }
                    }
                    return s7.m_2.a;
                }
        }
    }
}
