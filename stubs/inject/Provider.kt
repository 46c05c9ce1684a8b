// Stands in for javax.inject.Provider and a dagger InstanceFactory (not on this classpath).
package inject

interface Provider {
    fun get(): Any
}

class InstanceHolder(@JvmField val instance: Any?)
