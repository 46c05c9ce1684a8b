package i1

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
