/*
 * Re-renders ChannelLabelRow from values captured at construction whenever Compose calls it with a
 * composer and a changed mask.
 */
package app.channel.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable callback that renders ChannelLabelRow with the captured label, selected flag, click
 * action and modifier, passing on the constructor's changed flags.
 */
public final class ChannelLabelRowContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * The changed mask from the original call; this value, not the mask passed to invoke, drives
     * the re-render.
     */
    public final int changed;

    public ChannelLabelRowContent(String label, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only null-checked. Bit 0 is set on the captured mask
        // before updateChangedFlags adjusts it for the call below.
        flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChannelItemKt.ChannelLabelRow(this.label, this.selected, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
