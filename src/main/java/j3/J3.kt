package j3

object b_2 {
    @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)
}
