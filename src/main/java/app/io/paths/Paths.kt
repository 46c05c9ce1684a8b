/*
 * Turns a java.io.File into an okio Path for use with okio file APIs.
 */
package app.io.paths

import java.io.File
import okio.Path.Companion.toOkioPath

object FilePaths {
    fun of(file: File): okio.Path = file.toOkioPath()
}
