// Stands in for androidx.exifinterface ExifInterface as Coil's decoder reads it (attribute with intValue).
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)
    /**
     * Fixed here; ExifInterface takes it from the file.
     */
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }
    fun rotationDegrees(): Int = exif.rotationDegrees

    class Attribute(private val value: String) {
        fun intValue(order: ByteOrder): Int = value.trim().toInt()
    }
}
