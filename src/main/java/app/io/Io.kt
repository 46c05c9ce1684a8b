/*
 * Aliases okio types and exposes a buffered source as a peek source or as an input stream.
 */
package app.io

import java.io.InputStream
import okio.Source

typealias FileSystem = okio.FileSystem
typealias Path = okio.Path

fun PeekSource(source: RealBufferedSource): Source = source.buffered.peek()
fun SourceInputStream(source: RealBufferedSource, mode: Int): InputStream = source.buffered.inputStream()
