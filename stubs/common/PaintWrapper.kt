// Stands in for ui-graphics AndroidPaint (asComposePaint) as AndroidTextPaint drives it, with plain Int codes.
package common

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

class PaintWrapper(@JvmField val paint: Paint) {
    fun setBlend(mode: Int) {
        // Picks PorterDuff.Mode by its enum position, where AndroidPaint converts each BlendMode
        // through a fixed mapping.
        paint.xfermode = if (mode == 3) null else PorterDuffXfermode(PorterDuff.Mode.values()[mode.coerceIn(0, PorterDuff.Mode.values().size - 1)])
    }

    fun setShader(shader: Shader?) {
        paint.shader = shader
    }

    fun setStyleCode(code: Int) {
        paint.style = if (code == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStrokeCap(cap: Int) {
        paint.strokeCap = Paint.Cap.values()[cap]
    }

    fun setStrokeJoin(join: Int) {
        paint.strokeJoin = Paint.Join.values()[join]
    }
}
