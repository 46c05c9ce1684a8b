package platform

import androidx.compose.ui.platform.LocalConfiguration

object AndroidLocals {
    val localConfiguration = LocalConfiguration
}
