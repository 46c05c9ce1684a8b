package base

object UnitValue {
    @JvmField val INSTANCE = Unit
}
