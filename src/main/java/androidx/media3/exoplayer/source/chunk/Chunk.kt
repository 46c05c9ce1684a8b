package androidx.media3.exoplayer.source.chunk

/** R8 outlines of throws (not Media3 code). */
object a_2 {
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun h(prefix: String, key: Any?, suffix: String): Nothing = throw IllegalArgumentException("$prefix$key$suffix")
}
