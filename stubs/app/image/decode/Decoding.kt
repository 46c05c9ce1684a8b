// Stands in for Coil 2's internal BitmapFactoryDecoder state and decode helpers (ExceptionCatchingSource, ExifData, ExifUtils, ExifInterfaceInputStream, DEFAULT_PAINT).
package app.image.decode

import android.graphics.Paint
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class BitmapDecoder(imageSource: ImageSource, @JvmField val options: Options, @JvmField val exifPolicy: ExifOrientationPolicy) {
    @JvmField val source = SourceRef(imageSource)

    class SourceRef(private val imageSource: ImageSource) {
        fun source() = imageSource.source()
        fun metadata() = imageSource.metadata
    }
}

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

class ExifData(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifData(false, 0)
    }
}

object ExifSupport {
    @JvmField val SUPPORTED_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/**
 * available() just passes through here, while Coil's stream reports a large count until its end so
 * that ExifInterface keeps reading.
 */
class ExifInputStream(stream: InputStream) : FilterInputStream(stream)

object BitmapPaints {
    @JvmField val PAINT = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
