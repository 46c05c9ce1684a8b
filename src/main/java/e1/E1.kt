package e1

typealias b_2 = androidx.compose.ui.geometry.Offset
