// Stands in for ui-graphics Brush / SolidColor / ShaderBrush / Shadow and a boxed Color, all on packed Long colours.
package graphics

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

abstract class Fill {
    companion object {
        fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}

class SolidFill(@JvmField val color: Long) : Fill()

abstract class ShaderFill : Fill() {
    abstract fun createShader(size: Long): Shader
}

class ColorValue(@JvmField val packed: Long) {
    companion object {
        fun same(a: Long, b: Long) = a == b
    }
}

data class ShadowSpec(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object {
        @JvmField val NONE = ShadowSpec(Color.Black.value.toLong(), 0L, 0f)
    }
}

object BitmapSizes {
    fun allocationSize(bitmap: android.graphics.Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
