/*
 * Holds the bodies of several two-argument Compose lambdas and picks one by kind when invoked.
 * Kind 0 draws a settings button with a remembered SettingsLaunchAction built from the activity
 * and a dialog-visibility state. Kind 1 forwards a modifier and a click callback to another
 * composable with fixed change flags. Kind 2 draws a white icon that shows Close while a state is
 * true and a cached Menu icon otherwise. Any other kind handles one slot during a slot-table walk,
 * sorting the slot value by type into calls on a dispatcher and a SlotWriter.
 */
package app.coroutine;

import com.app.hayahay.MainActivity;

import f1.SolidColor;
import f1.s_2;
import graphics.Colors;

import kotlin.jvm.functions.Function2;

import i5.DimensionSet;

import j0.f0_2;
import j0.s0_2;


import m0.RememberObserverHolder;
import androidx.compose.runtime.MutableState;
import m0.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import m0.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MainScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; target and extra are cast to the types that branch expects.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * This constructor always sets kind 1, so target must be a Modifier and extra an kotlin.jvm.functions.Function0.
     */
    public MainScreenLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int i) {
        this.kind = 1;
        this.target = modifier;
        this.extra = onClick;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) target;
                    MutableState dialogVisible = (MutableState) extra;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // Bit 0 and bits 0-1 of changed decide whether this group must redraw;
                    // otherwise skipToGroupEnd() skips it and the previous output stays.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The action is rebuilt on first composition, while the slot still holds
                        // Composer.Companion.getEmpty(), or when the activity instance changes.
                        // Otherwise the same instance is reused across recompositions, keeping the
                        // dialogVisible it captured when it was made.
                        boolean activityChanged = composer.changedInstance(mainActivity);
                        Object onClick = composer.rememberedValue();
                        if (activityChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new SettingsLaunchAction(mainActivity, dialogVisible, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered action goes first and
                        // DialogComposables.openSettingsButton as content, with the other
                        // arguments left null or false.
                        s0_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, DialogComposables.openSettingsButton, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) extra;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The incoming changed value is only cast, so a non-Integer second argument
                    // fails here. The flags passed on come from updateChangedFlags(49) alone, not
                    // from the caller.
                    p1.c_2.d(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 2:
                {
                    DimensionSet dimensionSet = (DimensionSet) target;
                    State isOpen = (MutableState) extra;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector icon;
                        // The open state shows the Close icon; the closed state shows the menu
                        // icon.
                        if ((Boolean) isOpen.getValue()) {
                            icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        } else {
                            // The Menu icon is built once and cached
                            icon = a.FilledIcons.menu;
                            if (icon == null) {
                                l1.e_2 builder = new l1.e_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = new SolidColor(s_2.b);
                                // Three closed bars, each 18 units wide from x 3 to 21 and 2 units
                                // tall, spanning y 16 to 18, 11 to 13 and 6 to 8.
                                PathBuilder path = new PathBuilder();
                                path.moveTo(3.0F, 18.0F);
                                path.horizontalLineToRelative(18.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.lineTo(3.0F, 16.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                path.moveTo(3.0F, 13.0F);
                                path.horizontalLineToRelative(18.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.lineTo(3.0F, 11.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                path.moveTo(3.0F, 6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(18.0F);
                                path.lineTo(21.0F, 6.0F);
                                path.lineTo(3.0F, 6.0F);
                                path.close();
                                l1.e_2.a(builder, path.getNodes(), 0, fill);
                                icon = builder.b();
                                // Stored in the shared static field so later compositions reuse it
                                // instead of rebuilding the path.
                                a.FilledIcons.menu = icon;
                            }
                        }
                        long tint = Colors.WHITE;
                        // The tint is white in both states, and the content description stays Menu
                        // even while the Close icon shows.
                        f0_2.b(icon, "Menu", androidx.compose.foundation.layout.b_2.l(androidx.compose.ui.Modifier.Companion, dimensionSet.j()), tint, composer, 3120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    u0.RememberEventDispatcher holder = (u0.RememberEventDispatcher) target;
                    SlotWriter writer = (SlotWriter) extra;
                    // In this branch firstArg is a slot index and secondArg is the value held in
                    // that slot.
                    int index = (Integer) firstArg;
                    // Only three value types are handled; any other value is left alone and the
                    // call still returns Unit.
                    if (secondArg instanceof m0.ComposeNodeLifecycleCallback) {
                        m0.ComposeNodeLifecycleCallback node = (m0.ComposeNodeLifecycleCallback) secondArg;
                        holder.f.c(node);
                    } else if (secondArg instanceof RememberObserverHolder) {
                        RememberObserverHolder slot = (RememberObserverHolder) secondArg;
                        // Slots whose a field is an m0.ReusableRememberObserver are skipped, so they are neither
                        // written to writer nor handed to holder.d.
                        if (!(slot.a instanceof m0.ReusableRememberObserver)) {
                            m0.SlotData.f(writer, index, secondArg);
                            holder.d(slot);
                        }
                    } else if (secondArg instanceof RecomposeScopeImpl) {
                        // Recompose scopes are always written at their index first, and then the
                        // scope's c() is called.
                        m0.SlotData.f(writer, index, secondArg);
                        ((RecomposeScopeImpl) secondArg).c();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0 expects a MainActivity and a MutableState, kind 2 a DimensionSet and a MutableState,
     * and any kind other than 0, 1 or 2 a dispatcher and a SlotWriter for the default branch.
     */
    public MainScreenLambda(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
