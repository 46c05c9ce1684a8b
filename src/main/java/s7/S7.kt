package s7

object Unit {
    @JvmField val INSTANCE = kotlin.Unit
}

