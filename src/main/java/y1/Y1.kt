/*
 * Provides the Android composition locals for the view that owner holds; owner.view is cast to
 * AndroidComposeView, and content is cast to a composable lambda before it is run.
 */
package y1

import runtime.call

object AndroidCompositionLocals {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun provideAndroidCompositionLocals(owner: AndroidComposeViewHolder, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.ui.platform.ProvideAndroidCompositionLocals(owner.view as androidx.compose.ui.platform.AndroidComposeView,
            content as @androidx.compose.runtime.Composable () -> Unit)
    }
}
