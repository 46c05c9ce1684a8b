// Stands in for ui's private ComposedModifier: a modifier element with a composable factory (b).
package y0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposedModifier(@JvmField val b: Modifier.(Composer, Int) -> Modifier) : Modifier.Element
