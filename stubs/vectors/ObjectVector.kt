// Stands in for compose-runtime MutableVector (its array constructor is internal).
package vectors

@Suppress("UNCHECKED_CAST")
class ObjectVector(initial: Array<*>) {
    @JvmField var content = initial as Array<Any?>
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }
}
