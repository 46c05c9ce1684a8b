package app.transition

typealias Transition = androidx.compose.animation.core.Transition<Any?>
