package graphics

import androidx.compose.ui.graphics.Color

/** White, packed, for callers that pass colours as longs. */
object Colors {
    @JvmField val WHITE = Color.White.value.toLong()
}
