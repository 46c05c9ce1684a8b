// Stands in for javax.inject.Provider as datatransport's factories implement it.
package factory

interface InstanceFactory {
    fun get(): Any?
}
