package s1

typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
