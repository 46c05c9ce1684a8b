/*
 * The brand font family is the platform sans-serif, also exposed as AppFontFamily.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    @JvmField val brandFontFamily: FontFamily = FontFamily.SansSerif
}

val AppFontFamily: FontFamily get() = AppFonts.brandFontFamily
