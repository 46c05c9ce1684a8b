package app.coroutine;

import f1.g0;
import f1.s_2;

import app.theme.AppFonts;

import f8.q_2;

import j0.h1_2;

import m0.r_2;

import v.l0_2;

/**
 * One class serves several button labels; kind picks which label is drawn, and any value above 3
 * draws the last one.
 */
public final class DialogButtonContent implements q_2 {
    public final int kind;

    public DialogButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object num) {
        switch (this.kind) {
            case 0:
                l0_2 TextButton = (l0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) num;
                // Bit 0 of the flags and whether bits 0 and 4 equal exactly 16 decide if the text
                // must be redrawn; when not, W skips this group and keeps the previous output.
                if (!(composer.T(intValue & 1, (intValue & 17) != 16))) {
                    composer.W();
                } else {
                    h1_2.a("Open Settings", null, s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return s7.m_2.a;
            case 1:
                l0_2 TextButton2 = (l0_2) scopeArg;
                r_2 composer2 = (r_2) composerArg;
                int intValue2 = (Integer) num;
                if (!(composer2.T(intValue2 & 1, (intValue2 & 17) != 16))) {
                    composer2.W();
                } else {
                    // The same base color at half alpha gives this label a dimmer look than Open
                    // Settings.
                    h1_2.a("Exit", null, s_2.b(s_2.c, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);
                }
                return s7.m_2.a;
            case 2:
                l0_2 TextButton3 = (l0_2) scopeArg;
                r_2 composer3 = (r_2) composerArg;
                int intValue3 = (Integer) num;
                if (!(composer3.T(intValue3 & 1, (intValue3 & 17) != 16))) {
                    composer3.W();
                } else {
                    // The packed color is passed straight to g0.d; the higher flag word and the
                    // lower mask differ from cases 0 and 1 because a weight and font family are
                    // also supplied.
                    h1_2.a("Retry", null, g0.d(4278255873L), 0L, l2.s_2.j, AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1769862, 0, 130970);
                }
                return s7.m_2.a;
            case 3:
                l0_2 TextButton4 = (l0_2) scopeArg;
                r_2 composer4 = (r_2) composerArg;
                int intValue4 = (Integer) num;
                if (!(composer4.T(intValue4 & 1, (intValue4 & 17) != 16))) {
                    composer4.W();
                } else {
                    h1_2.a("Allow", null, s_2.c, 0L, l2.s_2.j, AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1769862, 0, 130970);
                }
                return s7.m_2.a;
            default:
                l0_2 TextButton5 = (l0_2) scopeArg;
                r_2 composer5 = (r_2) composerArg;
                int intValue5 = (Integer) num;
                if (!(composer5.T(intValue5 & 1, (intValue5 & 17) != 16))) {
                    composer5.W();
                } else {
                    // Skip uses the brand font with the dimmed color, so its flag values differ
                    // from both Retry and Exit.
                    h1_2.a("Skip", null, s_2.b(s_2.c, 0.5f), 0L, null, AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1573254, 0, 131002);
                }
                return s7.m_2.a;
        }
    }
}
