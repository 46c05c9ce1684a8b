@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.materialize

object m_2 {
    @JvmField val a: Modifier = Modifier
}

object c_2 {
    @JvmField val n = Alignment.CenterVertically
    @JvmField val h = Alignment.Center
    @JvmField val p = Alignment.Start
    @JvmField val d = Alignment.TopStart
    @JvmField val i = Alignment.CenterEnd
    @JvmField val m = Alignment.Top
}

object a_2 {
    fun b(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
    fun c(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

typealias p_2 = Modifier
typealias n_2 = Modifier.Element
typealias g_2 = Alignment.Vertical
typealias h_2 = Alignment
