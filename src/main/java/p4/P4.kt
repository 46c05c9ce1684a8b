/*
 * Wraps Coil's AsyncImage so a caller holding an explicit Composer can load model into an image
 * with a chosen content scale.
 */
package p4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import runtime.call

object AsyncImages {
    fun asyncImage(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer) =
        composer.call { AsyncImage(model, description, modifier, contentScale = scale) }
}
