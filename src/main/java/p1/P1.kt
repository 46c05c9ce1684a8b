/*
 * Groups small explicit-Composer helpers: a Result failure check, an Image with a chosen content
 * scale, and the top bar's Menu icon button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

import androidx.compose.foundation.Image
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import runtime.call

object c_2 {
    /**
     * Rethrows the exception held by a failed Result; any other value, including a successful
     * Result, returns silently.
     */
    @JvmStatic fun a0(result: Any?) { if (result is Result.Failure) throw result.exception }

    /**
     * alignment and alpha are dropped, so Image uses its own defaults for them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale, alpha: Float,
        composer: Composer, changed: Int) = composer.call { Image(painter, description, modifier, contentScale = scale) }

    /** The top bar's menu button. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        androidx.compose.material3.IconButton(onClick, modifier) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Menu, "Menu")
        }
    }
}
