// Stands in for Coil 2's internal HardwareBitmapService, SystemCallbacks and request helpers.
package imaging

import android.graphics.Bitmap
import coil.request.ImageRequest
import coil.size.Size

object HardwareFlags {
    @JvmField val fixed = false
}

object BitmapConfigs {
    @JvmField val SUPPORTED = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

interface HardwareGate {
    fun allows(size: Size): Boolean
    fun isAvailable(): Boolean
}

class FixedHardwareGate(private val allowed: Boolean) : HardwareGate {
    override fun allows(size: Size) = allowed
    override fun isAvailable() = allowed
}

/**
 * Always allows, unlike Coil's limited service, which also counts open file descriptors.
 */
class LimitedHardwareGate : HardwareGate {
    override fun allows(size: Size) = true
    override fun isAvailable() = true
}

open class SystemState {
    @JvmField var isOnline = true
    open fun refresh() {}
}

object ImageDefaults {
    fun allowInexactSize(request: ImageRequest): Boolean = request.precision != coil.size.Precision.EXACT
}
