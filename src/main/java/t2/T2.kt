@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

typealias a_2 = Constraints
typealias l_2 = androidx.compose.ui.unit.IntSize
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
typealias j_2 = IntOffset
