/*
 * a_2.c asks the composer to materialize the modifier, reaching an internal API through the
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    fun c(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

