/*
 * A composer-taking BasicTextField entry point that forwards the value, callbacks, style, keyboard
 * settings and decoration; the enabled, line-limit, visual and onLayout arguments are not passed
 * on.
 */
package b0

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import runtime.call

object TextFields {
    /** BasicTextField(value, onValueChange, modifier, textStyle, options, actions, singleLine, cursorBrush, decorationBox). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun basicTextField(value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        visual: Any?, onLayout: Any?, cursorBrush: f1.SolidColor, decoration: ComposableLambda, composer: Composer, changed: Int) =
        composer.call {
            // The untyped value-change callback is cast to take a String, so it receives each
            // edited text.
            BasicTextField(value, onValueChange as (String) -> Unit, modifier, textStyle = textStyle,
                keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
                cursorBrush = cursorBrush.brush, decorationBox = { inner -> decoration(inner, androidx.compose.runtime.currentComposer, 0) })
        }
}
