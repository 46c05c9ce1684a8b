// Stands in for okio's internal ResourceFileSystem and zip helpers (EocdRecord, readCentralDirectoryZipEntry, buildIndex).
package app.io.resources

import app.io.RealBufferedSource
import java.io.IOException
import okio.Path
import okio.Path.Companion.toPath

class ClasspathFileSystem(@JvmField val classLoader: ClassLoader, @JvmField val system: okio.FileSystem) {
    companion object {
        @JvmField val ROOT = "/".toPath()
    }
}

class EndOfCentralDirectory(@JvmField val entryCount: Long, @JvmField val centralDirectoryOffset: Long, @JvmField val commentLength: Int)

class ZipEntry(@JvmField val canonicalPath: Path, @JvmField val offset: Long)

object ZipFiles {
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    fun readEntry(source: RealBufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != 33639248) throw IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature))
        source.skip(24)
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8)
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readText(nameSize)
        // Unlike okio, this never reads the extra field for a ZIP64 offset or checks the
        // encryption flag.
        source.skip((extraSize + commentSize).toLong())
        return ZipEntry(ClasspathFileSystem.ROOT.resolve(name), offset)
    }

    fun buildIndex(entries: List<ZipEntry>): Map<Path, Any> = entries.associateBy { it.canonicalPath }
}
