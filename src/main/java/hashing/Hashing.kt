package hashing

object IntHash {
    /** One data-class hashCode step for an Int field. */
    @JvmStatic fun combine(value: Int, hash: Int, factor: Int) = (hash + value.hashCode()) * factor
}
