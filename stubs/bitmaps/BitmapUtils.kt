// Stands in for Coil 2's internal Bitmap.allocationByteCountCompat.
package bitmaps

import android.graphics.Bitmap

object BitmapUtils {
    fun byteSize(bitmap: Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
