package p

typealias y_2 = androidx.compose.animation.EnterExitState
typealias k0_2 = androidx.compose.animation.ExitTransition
typealias t_2 = androidx.compose.animation.AnimatedVisibilityScope
