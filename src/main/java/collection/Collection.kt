package collection

object HashCodeKt {
    /** One data-class hashCode step for a Boolean field. */
    @JvmStatic fun combine(hash: Int, factor: Int, value: Boolean) = (hash + value.hashCode()) * factor
}
