/*
 * Static size, padding and Box-alignment modifiers for Java callers, each taking Dp values as
 * plain floats and wrapping them in Dp before calling the Compose modifier.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers for callers that pass Dp as a plain float. */
object b_2 {
    /**
     * The fraction is of the available width, so 0.5f fills half of it and 1f all of it.
     */
    @JvmStatic fun e(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun l(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    @JvmStatic fun o(modifier: Modifier, width: Float) = modifier.width(Dp(width))
    @JvmStatic fun q() = Modifier.wrapContentHeight()
}

/** Padding modifiers for callers that pass Dp as a plain float. */
object a_2 {
    /**
     * BoxScopeInstance is internal to Compose, hence the suppression; the modifiers it yields
     * belong on Box children.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun c(alignment: androidx.compose.ui.Alignment) = with(BoxScopeInstance) { Modifier.align(alignment) }
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun e() = with(BoxScopeInstance) { Modifier.matchParentSize() }
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))
    /**
     * The defaults mask is accepted but not read; the horizontal and vertical padding apply as in
     * j.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.padding(Dp(horizontal), Dp(vertical))
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun i(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

