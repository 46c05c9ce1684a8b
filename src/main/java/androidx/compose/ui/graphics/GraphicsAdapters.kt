/*
 * Alpha and graphicsLayer modifiers as plain calls; the alpha helper ignores its shape and
 * defaults arguments, and the layer block is cast to a GraphicsLayerScope receiver.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, alpha: Float, shape: Any?, defaults: Int) = modifier.alpha(alpha)
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
