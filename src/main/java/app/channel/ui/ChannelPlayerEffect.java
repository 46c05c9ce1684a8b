package app.channel.ui;

import f8.ActionCallback;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable callback that renders ChannelLabelRow with the captured label, expanded flag, dismiss
 * action and content, passing on the constructor's changed flags.
 */
public final class ChannelPlayerEffect implements Function2 {
    public final String $label;
    public final Modifier $content;
    public final boolean $expanded;
    public final ActionCallback $onDismiss;
    public final int $changed;

    public ChannelPlayerEffect(String label, boolean expanded, ActionCallback onDismiss, Modifier content, int changed) {
        this.$label = label;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Or-ing 1 forces the recompose flag so the restarted call is not skipped.
        i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ChannelItemKt.ChannelLabelRow(this.$label, this.$expanded, this.$onDismiss, this.$content, composer, i);
        return Unit.INSTANCE;
    }
}
