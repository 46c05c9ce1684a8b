package h2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import material.TextDisplay

/** TextStyle(color, fontSize, fontFamily) as the compiled $default constructor call gives them. */
@Suppress("UNUSED_PARAMETER")
fun l0_2(color: Long, fontSize: Long, weight: Any?, fontFamily: FontFamily?, letterSpacing: Long, align: Int, lineHeight: Long,
    defaults: Int) = TextStyle(color = Color(color.toULong()), fontSize = TextDisplay.textUnit(fontSize), fontFamily = fontFamily)
