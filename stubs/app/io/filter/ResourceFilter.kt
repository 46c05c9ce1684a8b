// Stands in for okio ResourceFileSystem.keepPath: class files are not served as resources.
package app.io.filter

object ResourceFilter {
    fun accepts(path: okio.Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
