package app.coroutine;

import f1.i0_2;

import app.theme.AppFonts;

import f8.p_2;

import h2.a0_2;
import h2.b0_2;
import h2.c0_2;
import h2.d0_2;
import h2.f0_2;
import h2.j0_2;
import h2.k0_2;
import h2.m0_2;
import h2.n0_2;
import h2.u_2;
import h2.w_2;

import j0.h1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l2.s_2;

import m0.r_2;
import m0.y_2;

import s2.q_2;

import t2.o_2;

/**
 * Each kind is either a composable body (cases 0 to 3), a saver that turns a text value into list
 * or primitive parts for state saving, or a boolean pass-through.
 */
public final class ValueSavers implements p_2 {
    public final int kind;

    // Always selects the composable content of case 2, whatever is passed.
    public ValueSavers(int ignoredKind) {
        // Kinds other than 2 can only be set through the two-argument constructor.
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        int kind = this.kind;
        s7.m_2 unit = s7.m_2.a;
        switch (kind) {
            case 0: {
                r_2 composer = (r_2) obj;
                int intValue = (Integer) num;
                // Redraws only when the flags ask for it; otherwise W skips the group so the last
                // output stays.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    h1_2.a("Notifications Required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                r_2 composer = (r_2) obj;
                int intValue = (Integer) num;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    h1_2.a("PlayHub requires notifications to keep you updated on live games and important announcements. Please enable notifications to continue.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                r_2 composer = (r_2) obj;
                ((Integer) num).intValue();
                h8.a_2.b(y_2.C(1), composer);
                return unit;
            }
            case 3: {
                r_2 composer = (r_2) obj;
                int intValue = (Integer) num;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    l2.l_2 fontFamily = AppFonts.brandFontFamily;
                    h1_2.a("Allow background activity", null, 0L, 0L, s_2.j, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769478, 0, 130974);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                v0.a_2 scope = (v0.a_2) obj;
                h2.g_2 annotatedString = (h2.g_2) num;
                // Saves the text first, then the nested range list through its own saver.
                return n9.g_2.k(annotatedString.e, b0_2.a(annotatedString.d, b0_2.a, scope));
            }
            case 5: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((s2.l_2) num).a;
            }
            case 6: {
                v0.a_2 scope = (v0.a_2) obj;
                s2.p_2 transform = (s2.p_2) num;
                return n9.g_2.k(transform.a, transform.b);
            }
            case 7: {
                v0.a_2 scope = (v0.a_2) obj;
                q_2 indent = (q_2) num;
                a0_2 unitSaver = b0_2.q;
                // Both indent values are wrapped as text units so each is saved with the unit
                // saver, not as a raw long.
                return n9.g_2.k(b0_2.a(new o_2(indent.a), unitSaver, scope), b0_2.a(new o_2(indent.b), unitSaver, scope));
            }
            case 8: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((s_2) num).d;
            }
            case 9: {
                v0.a_2 scope = (v0.a_2) obj;
                h2.l_2 link = (h2.l_2) num;
                return n9.g_2.k(link.a, b0_2.a(link.b, b0_2.i, scope));
            }
            case 10: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((s2.a_2) num).a;
            }
            case 11: {
                v0.a_2 scope = (v0.a_2) obj;
                List list = (List) num;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(b0_2.a((h2.e_2) list.get(i), b0_2.b, scope));
                }
                return arrayList;
            }
            case 12: {
                v0.a_2 scope = (v0.a_2) obj;
                k0_2 textRange = (k0_2) num;
                // A text range packs start in the high 32 bits and end in the low 32; for example
                // 0x0000000300000007 saves as 3 and 7.
                return n9.g_2.k(Integer.valueOf((int) (textRange.a >> 32)), Integer.valueOf((int) (textRange.a & 4294967295L)));
            }
            case 13: {
                v0.a_2 scope = (v0.a_2) obj;
                i0_2 shadow = (i0_2) num;
                long color = shadow.a;
                Object savedColor = b0_2.a(new f1.s_2(color), b0_2.p, scope);
                long offset = shadow.b;
                Object savedOffset = b0_2.a(new e1.b_2(offset), b0_2.r, scope);
                return n9.g_2.k(savedColor, savedOffset, shadow.c);
            }
            case 14: {
                v0.a_2 scope = (v0.a_2) obj;
                o_2 textUnit = (o_2) num;
                // A null unit is not caught here and reaches the unpacking below; the sentinel
                // unit is saved as FALSE instead of a list.
                if (textUnit != null ? o_2.a(textUnit.a, o_2.c) : false) {
                    return Boolean.FALSE;
                }
                return n9.g_2.k(o_2.c(textUnit.a), new t2.p_2(o_2.b(textUnit.a)));
            }
            case 15: {
                v0.a_2 scope = (v0.a_2) obj;
                e1.b_2 offset = (e1.b_2) num;
                // The sentinel offset is saved as FALSE; other offsets split into x from the high
                // 32 bits and y from the low 32, each read as float bits.
                if (offset != null ? e1.b_2.b(offset.a, 9205357640488583168L) : false) {
                    return Boolean.FALSE;
                }
                return n9.g_2.k(Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.a & 4294967295L))));
            }
            case 16: {
                v0.a_2 scope = (v0.a_2) obj;
                Object locales = ((o2.b_2) num).d;
                ArrayList arrayList = new ArrayList(((List) locales).size());
                int size = ((Collection) locales).size();
                for (int i = 0; i < size; i++) {
                    // Each locale is saved by its own saver in list order, so restore order
                    // matches.
                    arrayList.add(b0_2.a((o2.a_2) ((List) locales).get(i), b0_2.t, scope));
                }
                return arrayList;
            }
            case 17: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((o2.a_2) num).a.toLanguageTag();
            }
            case 18: {
                v0.a_2 scope = (v0.a_2) obj;
                s2.i style = (s2.i) num;
                float alignment = style.a;
                Object first = new s2.f_2(alignment);
                int trim = style.b;
                Object second = new s2.h_2(trim);
                return n9.g_2.k(first, second, new s2.g_2());
            }
            case 19: {
                v0.a_2 scope = (v0.a_2) obj;
                h2.e_2 range = (h2.e_2) num;
                Object item = range.a;
                ArrayList list = null;
                h2.i annotationType;
                // The type tag is saved alongside the item so restore can pick the matching saver;
                // unknown item types return null after the c call.
                if (item instanceof u_2) {
                    annotationType = h2.i.Paragraph;
                } else if (item instanceof d0_2) {
                    annotationType = h2.i.Span;
                } else if (item instanceof n0_2) {
                    annotationType = h2.i.VerbatimTts;
                } else if (item instanceof m0_2) {
                    annotationType = h2.i.Url;
                } else if (item instanceof h2.l_2) {
                    annotationType = h2.i.Link;
                } else if (item instanceof h2.k_2) {
                    annotationType = h2.i.Clickable;
                } else {
                    if (!(item instanceof f0_2)) {
                        org.mozilla.javascript.typedarrays.d_2.c();
                        return list;
                    }
                    annotationType = h2.i.String;
                }
                Object savedItem;
                switch (annotationType.ordinal()) {
                    case 0:
                        savedItem = b0_2.a((u_2) item, b0_2.g, scope);
                        break;
                    case 1:
                        savedItem = b0_2.a((d0_2) item, b0_2.h, scope);
                        break;
                    case 2:
                        savedItem = b0_2.a((n0_2) item, b0_2.c, scope);
                        break;
                    case 3:
                        savedItem = b0_2.a((m0_2) item, b0_2.d, scope);
                        break;
                    case 4:
                        savedItem = b0_2.a((h2.l_2) item, b0_2.e, scope);
                        break;
                    case 5:
                        savedItem = b0_2.a((h2.k_2) item, b0_2.f, scope);
                        break;
                    case 6:
                        savedItem = ((f0_2) item).a;
                        break;
                    default:
                        androidx.media3.exoplayer.source.chunk.a_2.c();
                        return list;
                }
                // The saved list order is type, item, then the range fields b, c and d.
                list = n9.g_2.k(annotationType, savedItem, range.b, range.c, range.d);
                return list;
            }
            case 20: {
                v0.a_2 scope = (v0.a_2) obj;
                h2.k_2 clickable = (h2.k_2) num;
                return n9.g_2.k(clickable.a, b0_2.a(clickable.b, b0_2.i, scope));
            }
            case 21: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((n0_2) num).a;
            }
            case 22: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((m0_2) num).a;
            }
            case 23: {
                // Nine slots hold paragraph fields in a fixed order that restore must read back in
                // the same order.
                Object[] values = new Object[9];
                v0.a_2 scope = (v0.a_2) obj;
                u_2 paragraph = (u_2) num;
                int align = paragraph.a;
                values[0] = new s2.k_2(align);
                int direction = paragraph.b;
                values[1] = new s2.m_2(direction);
                long lineHeight = paragraph.c;
                values[2] = b0_2.a(new o_2(lineHeight), b0_2.q, scope);
                q_2 indent = paragraph.d;
                q_2 noIndent = q_2.c;
                values[3] = b0_2.a(indent, b0_2.l, scope);
                values[4] = b0_2.a(paragraph.e, c0_2.a_3, scope);
                s2.i lineStyle = paragraph.f;
                s2.i defaultLineStyle = s2.i.c;
                values[5] = b0_2.a(lineStyle, b0_2.u, scope);
                int hyphens = paragraph.g;
                values[6] = b0_2.a(new s2.e_2(hyphens), c0_2.b, scope);
                int lineBreak = paragraph.h;
                values[7] = new s2.d_2(lineBreak);
                values[8] = b0_2.a(paragraph.i, c0_2.c, scope);
                return n9.g_2.k(values);
            }
            case 24: {
                // Fourteen slots hold span fields in a fixed order; slot 5 is always -1.
                Object[] values = new Object[14];
                v0.a_2 scope = (v0.a_2) obj;
                d0_2 span = (d0_2) num;
                long color = span.a.b();
                f1.s_2 colorValue = new f1.s_2(color);
                a0_2 colorSaver = b0_2.p;
                values[0] = b0_2.a(colorValue, colorSaver, scope);
                long fontSize = span.b;
                o_2 fontSizeValue = new o_2(fontSize);
                a0_2 unitSaver = b0_2.q;
                values[1] = b0_2.a(fontSizeValue, unitSaver, scope);
                s_2 weight = span.c;
                s_2 defaultWeight = s_2.e;
                values[2] = b0_2.a(weight, b0_2.m, scope);
                values[3] = span.d;
                values[4] = span.e;
                values[5] = -1;
                values[6] = span.g;
                long letterSpacing = span.h;
                values[7] = b0_2.a(new o_2(letterSpacing), unitSaver, scope);
                values[8] = b0_2.a(span.i, b0_2.n, scope);
                values[9] = b0_2.a(span.j, b0_2.k, scope);
                o2.b_2 localeList = span.k;
                o2.b_2 defaultLocales = o2.b_2.f;
                values[10] = b0_2.a(localeList, b0_2.s, scope);
                long background = span.l;
                values[11] = b0_2.a(new f1.s_2(background), colorSaver, scope);
                values[12] = b0_2.a(span.m, b0_2.j, scope);
                i0_2 shadow = span.n_3;
                i0_2 defaultShadow = i0_2.d;
                values[13] = b0_2.a(shadow, b0_2.o, scope);
                return n9.g_2.k(values);
            }
            case 25: {
                v0.a_2 scope = (v0.a_2) obj;
                j0_2 linkStyles = (j0_2) num;
                d0_2 firstStyle = linkStyles.a;
                p3.k_2 spanSaver = b0_2.h;
                // All four link styles use the span saver in order a, b, c, d.
                return n9.g_2.k(b0_2.a(firstStyle, spanSaver, scope), b0_2.a(linkStyles.b, spanSaver, scope), b0_2.a(linkStyles.c, spanSaver, scope), b0_2.a(linkStyles.d, spanSaver, scope));
            }
            case 26: {
                v0.a_2 scope = (v0.a_2) obj;
                Object first = ((w_2) num).a;
                p3.k_2 defaultSaver = b0_2.a;
                return n9.g_2.k(first, new h2.j_2());
            }
            case 27: {
                v0.a_2 scope = (v0.a_2) obj;
                return ((s2.e_2) num).a;
            }
            case 28: {
                v0.a_2 scope = (v0.a_2) obj;
                s2.s_2 motion = (s2.s_2) num;
                int linearity = motion.a;
                Object first = new s2.r_2(linearity);
                p3.k_2 defaultSaver = b0_2.a;
                return n9.g_2.k(first, motion.b);
            }
            default: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                w7.f_2 state = (w7.f_2) num;
                // Returns the boolean unchanged; the state argument is cast but not read.
                return bool;
            }
        }
    }

    public ValueSavers(int kind, byte unused) {
        this.kind = kind;
    }
}
