/*
 * Supplies four pieces of Compose content chosen by mode: 0 passes the filled Notifications vector
 * with a white tint and an iconSize modifier to j0.f0_2.b, 1 passes the battery-optimization
 * message with bodyLineHeight to j0.h1_2.a, 2 does the same as 0 with the Close vector and
 * closeIconSize, and any other mode draws a Canvas sized from iconSize and verticalSpacing. Every
 * branch runs its body only when the composer requires it and otherwise skips to the end of its
 * group, keeping the earlier output.
 */
package app.channel.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.ChannelSearchLambda;

import i5.DimensionSet;
import kotlin.Unit;

public final class NotificationContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0, 1 and 2 pick their own branch; any other value falls to the Canvas branch.
     */
    public final int mode;
    public final DimensionSet dimens;

    public NotificationContent(DimensionSet dimens, int mode) {
        this.mode = mode;
        this.dimens = dimens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:

                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The body may be skipped only when the low two bits of changedFlags equal 2 and
                // the composer permits it. Example: flags 2 gives 2 & 3 = 2, so skipping is
                // allowed; flags 0 gives 0, so the body runs.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
                    long tint = graphics.Colors.WHITE;
                    j0.f0_2.b(icon, "Notifications", androidx.compose.foundation.layout.b_2.l(Modifier.Companion, this.dimens.iconSize()), tint, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                // Same skip check as mode 0; the message is fixed and only the line height comes
                // from the dimension set.
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    j0.h1_2.a("To receive game reminders reliably, please disable battery optimization for Hayahay.\n\nTap \"Allow\" below, then find Hayahay and select \"Don't optimize\".", null, 0L, 0L, null, ChannelItemKt.DefaultTextStyle, 0L, null, this.dimens.bodyLineHeight(), 0, false, 0, 0, null, composer2, 1572870, 0, 129982);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:

                Composer composer3 = (Composer) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    long tint2 = graphics.Colors.WHITE;
                    j0.f0_2.b(closeIcon, "Close", androidx.compose.foundation.layout.b_2.l(Modifier.Companion, this.dimens.closeIconSize()), tint2, composer3, 3120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:

                Composer composer4 = (Composer) obj;
                int changedFlags4 = (Integer) obj2;
                if (composer4.shouldExecute((changedFlags4 & 3) != 2, changedFlags4 & 1)) {
                    DimensionSet dimensionSet = this.dimens;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.l(Modifier.Companion, dimensionSet.iconSize()), 0, dimensionSet.verticalSpacing());
                    boolean dimensChanged = composer4.changed(dimensionSet);
                    Object cached = composer4.rememberedValue();
                    // The draw lambda is built on first composition (empty slot) or when the
                    // dimension set changes; otherwise recompositions reuse the cached instance.
                    if (dimensChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new ChannelSearchLambda(dimensionSet, 5);
                        composer4.updateRememberedValue(cached);
                    }
                    CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) cached, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
