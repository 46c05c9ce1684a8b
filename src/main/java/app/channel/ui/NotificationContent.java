package app.channel.ui;

import androidx.lifecycle.c1_2;

import dimens.DimensionSet;
import kotlin.Unit;

/**
 * Composable slots for the notification and battery dialogs, with mode choosing which one to draw.
 */
public final class NotificationContent implements f8.p_2 {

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

                m0.r_2 composer = (m0.r_2) obj;
                int changedFlags = (Integer) obj2;
                // Bit 1 is the force flag; skipping is allowed only when the changed bits equal 2.
                if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    l1.f_2 icon = android.support.v4.media.session.b_2.F();
                    long tint = f1.s_2.c;
                    j0.f0_2.b(icon, "Notifications", androidx.compose.foundation.layout.b_2.l(y0.m_2.a, this.dimens.iconSize()), tint, composer, 3120);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                m0.r_2 composer2 = (m0.r_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.T(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // The user-facing steps in this text must match the system battery settings
                    // screen that "Allow" opens.
                    j0.h1_2.a("To receive game reminders reliably, please disable battery optimization for Hayahay.\n\nTap \"Allow\" below, then find Hayahay and select \"Don't optimize\".", null, 0L, 0L, null, ChannelItemKt.DefaultTextStyle, 0L, null, this.dimens.bodyLineHeight(), 0, false, 0, 0, null, composer2, 1572870, 0, 129982);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 2:

                m0.r_2 composer3 = (m0.r_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.T(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    l1.f_2 closeIcon = android.support.v4.media.session.b_2.B();
                    long tint2 = f1.s_2.c;
                    j0.f0_2.b(closeIcon, "Close", androidx.compose.foundation.layout.b_2.l(y0.m_2.a, this.dimens.closeIconSize()), tint2, composer3, 3120);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            default:

                m0.r_2 composer4 = (m0.r_2) obj;
                int changedFlags4 = (Integer) obj2;
                if (composer4.T(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    DimensionSet dimensionSet = this.dimens;
                    y0.p_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.l(y0.m_2.a, dimensionSet.iconSize()), 0, dimensionSet.verticalSpacing());
                    // The callback is remembered and rebuilt only when dimens changes, so
                    // recomposing does not allocate a new one.
                    boolean dimensChanged = composer4.f(dimensionSet);
                    Object cached = composer4.Q();
                    if (dimensChanged || cached == m0.l_2.a) {
                        cached = new c1_2(dimensionSet, 5);
                        composer4.m0(cached);
                    }
                    i6.a_2.b(modifier, (f8.l_2) cached, composer4, 0);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
        }
    }
}
