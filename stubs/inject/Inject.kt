// Stands in for javax.inject.Provider (not on this classpath) as datatransport reads it.
package inject

fun interface ValueSource {
    fun get(): Any?
}
