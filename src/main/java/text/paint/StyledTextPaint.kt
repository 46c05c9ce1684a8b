/*
 * Extends TextPaint with cached copies of the last applied blend flags, color, shader brush,
 * shadow, draw style and decoration. Most setters return early when their input matches the cached
 * value and touch the Paint only on a change. A solid brush goes through applyColor, while a
 * shader brush builds its shader through derived state keyed by brush and size. Applying a new
 * color drops the cached shader, and a shader brush clears the cached color, so each path undoes
 * the other.
 */
package text.paint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import colors.ColorAlpha

import common.PaintWrapper

import drawing.DrawMode
import drawing.FillMode
import drawing.StrokeMode

import geometry.SizeValue

import androidx.compose.ui.geometry.Size

import graphics.ColorValue
import graphics.Fill
import graphics.ShaderFill
import graphics.ShadowSpec
import graphics.SolidFill

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

import shaders.ShaderFactory

import androidx.compose.ui.text.style.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var cachedFlags: Int = 0

    @JvmField
    var cachedColor: ColorValue? = null

    @JvmField
    var textDecoration: TextDecoration? = null
    @JvmField
    var shadow: ShadowSpec? = null

    @JvmField
    var drawStyle: DrawMode? = null

    @JvmField
    var paintWrapper: PaintWrapper? = null

    @JvmField
    var shaderBrush: Fill? = null
    @JvmField
    var shaderSize: SizeValue? = null
    @JvmField
    var shaderState: State<Any?>? = null

    /**
     * Created on first access and reused afterwards, so every wrapper call acts on this same
     * paint.
     */
    val wrapper: PaintWrapper
        get() = paintWrapper ?: PaintWrapper(this).also { wrapper ->
            paintWrapper = wrapper
        }

    fun applyFlags(flags: Int) {
        if (flags == cachedFlags) return
        wrapper.setBlend(flags)
        cachedFlags = flags
    }

    /**
     * Colors are compared with ColorValue.same rather than by object equality, and a real change
     * also drops any shader so the solid color shows.
     */
    fun applyColor(value: Long) {
        val current = cachedColor

        // 16L is the "no color" marker and is never applied.
        if ((current == null || !ColorValue.same(current.packed, value)) && value != 16L) {
            cachedColor = ColorValue(value)
            setColor(Fill.toArgb(value))

            shaderBrush = null
            shaderSize = null
            shaderState = null
            setShader(null)
        }
    }

    fun setBrush(brush: Fill?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderBrush = null
            shaderSize = null
            shaderState = null
            setShader(null)
            return
        }

        when (brush) {
            is SolidFill -> {
                applyColor(value = ColorAlpha.modulate(brush.color, alpha))
            }

            is ShaderFill -> {
                // Rebuilds only when the brush or the stored size differs; with an Unspecified
                // size, the state built for an earlier size stays in use.
                val cacheDirty =
                    shaderBrush != brush || shaderSize?.let { SizeValue.same(it.packed, size) } != true

                // The shader is only rebuilt for a specified size.
                if (cacheDirty && size != Size.Unspecified.packedValue) {
                    shaderBrush = brush
                    shaderSize = SizeValue(size)
                    shaderState = derivedStateOf(ShaderFactory(brush, size))
                }

                wrapper.setShader(shaderState?.value as Shader?)

                // Clearing the cached color keeps a later applyColor with the previous color from
                // being skipped.
                cachedColor = null
                PaintAlpha.set(this, alpha)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setDrawStyle(drawStyle: DrawMode?) {
        if (drawStyle == null || this.drawStyle == drawStyle) return
        this.drawStyle = drawStyle

        if (drawStyle == FillMode.INSTANCE) {
            style = Paint.Style.FILL
        } else if (drawStyle is StrokeMode) {
            wrapper.setStyleCode(1)
            wrapper.setStrokeWidth(drawStyle.width)
            wrapper.paint.strokeMiter = drawStyle.miter
            wrapper.setStrokeCap(drawStyle.cap)
            wrapper.setStrokeJoin(drawStyle.join)
            wrapper.paint.pathEffect = null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun setShadow(value: ShadowSpec?) {
        if (value == null || shadow == value) return
        shadow = value

        if (value == ShadowSpec.NONE) {
            clearShadowLayer()
        } else {
            // A zero radius becomes Float.MIN_VALUE because setShadowLayer removes the shadow when
            // radius is 0.
            val radius = if (value.blurRadius == 0f) Float.MIN_VALUE else value.blurRadius
            // offset packs x in the high 32 bits and y in the low 32 bits, each as float bits.
            val dx = Float.fromBits((value.offset shr 32).toInt())
            val dy = Float.fromBits((value.offset and 0xFFFFFFFFL).toInt())

            setShadowLayer(radius, dx, dy, Fill.toArgb(value.color))
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value == null || textDecoration == value) return
        textDecoration = value

        // Mask bit 1 turns on underline and bit 2 strike-through; a mask of 3 sets both.
        isUnderlineText = (value.mask or 1) == value.mask
        isStrikeThruText = (value.mask or 2) == value.mask
    }
}
