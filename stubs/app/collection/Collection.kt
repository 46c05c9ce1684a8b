// Stands in for compose-runtime MutableVector (its array constructor is internal) and a node's child list.
package app.collection

class MutableVector<T>(@JvmField var content: Array<T?>) {
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    fun removeAt(index: Int): T? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun clear() {
        content.fill(null)
        size = 0
    }
}

class VectorList(@JvmField val vector: MutableVector<*>)
