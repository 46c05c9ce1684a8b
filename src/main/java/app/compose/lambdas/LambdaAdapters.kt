/*
 * Composer-taking entry points for an InfiniteTransition's run and a compose view's Content; the
 * file-level suppression lets them reach internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView
import runtime.call

fun InfiniteTransition.run(changed: Int, composer: Composer) = composer.call { run() }
fun AbstractComposeView.Content(changed: Int, composer: Composer) = composer.call { Content() }
