// Stands in for okio's ZipFileSystem (internal constructor): opens the archive through okio's public openZip.
package app.io

import okio.ForwardingFileSystem
import okio.openZip

/**
 * The entries map is ignored; openZip reads the archive again itself.
 */
class ZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, Any>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath))
