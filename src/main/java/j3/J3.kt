package j3

object Preconditions {
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
}
