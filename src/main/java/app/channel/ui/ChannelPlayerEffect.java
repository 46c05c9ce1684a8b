package app.channel.ui;

import f8.ActionCallback;
import f8.PairCallback;
import androidx.compose.runtime.Composer;
import m0.ComposerKt;
import s7.Unit;
import y0.ComposableContent;

/**
 * Composable callback that renders ChannelLabelRow with the captured label, expanded flag, dismiss
 * action and content; the constructor's changed argument is accepted but not stored.
 */
public final class ChannelPlayerEffect implements PairCallback {
    public final String $label;
    public final ComposableContent $content;
    public final boolean $expanded;
    public final ActionCallback $onDismiss;

    public ChannelPlayerEffect(String label, boolean expanded, ActionCallback onDismiss, ComposableContent content, int changed) {
        this.$label = label;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Change flags are always rebuilt from the constant 7, so the incoming changed value never
        // affects recomposition skipping.
        i = ComposerKt.updateChangedFlags(7);
        ChannelItemKt.ChannelLabelRow(this.$label, this.$expanded, this.$onDismiss, this.$content, composer, i);
        return Unit.INSTANCE;
    }
}
