// Stands in for Coil 2's ImageRequest / Options / SuccessResult as the merged MemoryCacheService reads them.
package request

import android.content.Context
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import memory.ExternalKey

class ExternalRequest(
    @JvmField val context: Context,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val transformations: List<Any> = emptyList(),
    @JvmField val parameters: Parameters = Parameters(emptyMap()),
) {
    class Parameters(@JvmField val extras: Map<String, Any>)
}

class ExternalOptions(@JvmField val size: coil.size.Size)

class ExternalSuccessResult(
    @JvmField val drawable: Drawable, @JvmField val request: ExternalRequest, @JvmField val dataSource: coil.decode.DataSource,
    @JvmField val memoryCacheKey: ExternalKey?, @JvmField val diskCacheKey: String?, @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
