/*
 * Adapts material3 Text, TextButton, HorizontalDivider, IconButton and Icon for callers that pass
 * colors as packed longs, Dp sizes as floats and content as ComposableLambda. Each call is
 * forwarded to the material package's wrappers or straight to material3 inside Composer.call.
 */
package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import material.Dialogs
import material.TextDisplay
import runtime.call

/** material3 Text for Java callers (color as a packed long, textAlign boxed). */
object h1_2 {
    /**
     * The long becomes a Color again through toULong(), so callers pass Color.value bit for bit. A
     * non-null textAlign that is not a TextAlign fails the cast.
     */
    @JvmStatic
    fun a(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextDisplay.text(text, modifier, Color(color.toULong()), fontSize, fontWeight, fontFamily, letterSpacing,
            textAlign as TextAlign?, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3 TextButton for Java callers. */
object s0_2 {
    /**
     * flag, shape, colors and padding are passed on, but Dialogs.textButton ignores them.
     */
    @JvmStatic
    fun e(onClick: () -> Unit, modifier: Modifier?, flag: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: ComposableLambda, composer: Composer, changed: Int) =
        Dialogs.textButton(onClick, modifier, flag, shape, colors, padding, content, composer, changed)

    /** HorizontalDivider(thickness, color). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call { androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, androidx.compose.ui.unit.Dp(thickness), Color(color.toULong())) }

    /** IconButton(onClick, modifier) { content }. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun d(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: ComposableLambda,
        composer: Composer, changed: Int) =
        composer.call { androidx.compose.material3.IconButton(onClick as () -> Unit, modifier ?: Modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
}

/** material3 Icon with a packed tint, for Java callers. */
object f0_2 {
    /**
     * A null icon throws NullPointerException at the !!.
     */
    @JvmStatic fun b(icon: androidx.compose.ui.graphics.vector.ImageVector?, description: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int) =
        composer.call { androidx.compose.material3.Icon(icon!!, description, modifier ?: Modifier, Color(tint.toULong())) }
}
