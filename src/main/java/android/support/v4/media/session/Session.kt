/*
 * Clips a modifier to a shape, as a static call for Java callers.
 */
package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    @JvmStatic fun m(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
