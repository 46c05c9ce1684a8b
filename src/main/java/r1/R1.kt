package r1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

typealias i0_2 = AwaitPointerEventScope
typealias l_2 = PointerEventPass

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
fun t_2.a() = consume()
