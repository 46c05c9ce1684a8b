// Stands in for okio's internal RealBufferedSource, built around any Source; readText reads UTF-8.
package app.io

import java.io.Closeable
import okio.BufferedSource
import okio.Source
import okio.buffer

class RealBufferedSource(source: Source) : Closeable {
    @JvmField val buffered: BufferedSource = source.buffer()

    fun readIntLe() = buffered.readIntLe()
    fun readShortLe() = buffered.readShortLe()
    fun readLongLe() = buffered.readLongLe()
    fun skip(byteCount: Long) = buffered.skip(byteCount)
    fun readText(byteCount: Int): String = buffered.readUtf8(byteCount.toLong())
    override fun close() = buffered.close()
}
