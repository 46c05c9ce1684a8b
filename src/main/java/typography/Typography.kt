package typography

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val BUTTON = FontWeight.Bold
    @JvmField val LINK = FontWeight.Medium
}
