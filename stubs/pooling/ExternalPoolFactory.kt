// Stands in for a datatransport clock factory (merged class, kind 25).
package pooling

class ExternalPoolFactory(@JvmField val kind: Int)
