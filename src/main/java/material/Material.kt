/*
 * Backs the wrappers for Java callers. Dialogs builds material3 AlertDialog and TextButton from
 * ComposableLambda slots. TextDisplay maps a positional Text call onto material3 Text, using a
 * defaults mask and packed TextUnit longs to decide which values count.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import runtime.call

object Dialogs {
    @Suppress("UNUSED_PARAMETER")
    fun alertDialog(onDismiss: () -> Unit, confirmButton: ComposableLambda, modifier: Modifier?, dismissButton: ComposableLambda?,
        title: ComposableLambda?, text: ComposableLambda?, shape: Shape?, containerColor: Color, iconContentColor: Long,
        titleContentColor: Color, textContentColor: Color, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int) = composer.call {
        // Each ComposableLambda slot is invoked with the current composer and changed 0, and null
        // slots stay null. The icon slot is always null, and the material default replaces
        // iconContentColor. tonalElevation is taken in dp, and a null shape or null properties
        // fall back to defaults.
        AlertDialog(onDismiss, { confirmButton(currentComposer, 0) }, modifier ?: Modifier,
            dismissButton?.let { { it(currentComposer, 0) } }, null, title?.let { { it(currentComposer, 0) } },
            text?.let { { it(currentComposer, 0) } }, shape ?: AlertDialogDefaults.shape, containerColor,
            AlertDialogDefaults.iconContentColor, titleContentColor, textContentColor, tonalElevation.dp,
            properties ?: DialogProperties())
    }

    @Suppress("UNUSED_PARAMETER")
    fun textButton(onClick: () -> Unit, modifier: Modifier?, flag: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: ComposableLambda, composer: Composer, changed: Int) = composer.call {
        // content gets the button's RowScope as its first argument. flag, shape, colors and
        // padding are not passed on, so the button keeps the material defaults.
        TextButton(onClick, modifier ?: Modifier) { content(this as RowScope, currentComposer, 0) }
    }
}

object TextDisplay {
    /** material3 Text with positional parameters: 0 values stand for defaults where [defaults] has their bit. */
    fun text(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = composer.call {
        // given(bit) is true when that bit of defaults is clear, meaning the caller supplied the
        // value. With defaults = 8 only bit 3 is set, so fontSize falls back to Unspecified while
        // color, letterSpacing and the rest keep what was passed.
        val given = { bit: Int -> defaults and (1 shl bit) == 0 }
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = textAlign,
            lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) OVERFLOWS[overflow - 1] else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * overflow indexes this list from 1: 1 is Clip, 2 Ellipsis, up to 5 MiddleEllipsis. Any other
     * value throws IndexOutOfBoundsException when bit 11 of defaults is clear.
     */
    private val OVERFLOWS = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
        TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)

    /** A TextUnit from its packed form (unit type in the high word, float bits in the low word). */
    fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        // The high word picks the unit, and the low word is read back as float bits. (1L shl 32)
        // or the raw bits of 30f gives 30.sp, 2 in the high word gives em, and 0 or any other
        // value gives Unspecified.
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
