// Stands in for an unidentified pointer event snapshot (net TaggedHolder kind 14).
package input

class PointerSnapshot(@JvmField val position: Long)
