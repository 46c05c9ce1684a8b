/*
 * Wraps composable content in MaterialTheme with the library's default dark color scheme; content
 * is invoked with the current composer and a zero changed mask.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import runtime.call

object ThemeKt {
    /** The app's dark Material theme around [content]. */
    fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) = composer.call {
        MaterialTheme(colorScheme = darkColorScheme()) { content(currentComposer, 0) }
    }
}
