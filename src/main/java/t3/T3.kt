package t3

typealias e_2 = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
