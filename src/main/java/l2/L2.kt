package l2

import androidx.compose.ui.text.font.FontWeight

object s_2 {
    @JvmField val j = FontWeight.Bold
    @JvmField val h = FontWeight.Normal
}
