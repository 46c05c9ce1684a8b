// Stands in for AndroidTextPaint's private lambda { brush.createShader(size) }.
package shaders

import android.graphics.Shader
import graphics.ShaderFill

class ShaderFactory(private val brush: ShaderFill, private val size: Long) : () -> Shader {
    override fun invoke() = brush.createShader(size)
}
