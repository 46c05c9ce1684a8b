package f1

import androidx.compose.ui.graphics.Color

/** Packed Color values and helpers for Java callers. */
object s_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = Color.White.value.toLong()

    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object g0 {
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
}
