package s7

object m_2 {
    @JvmField val a = kotlin.Unit
}

object Unit {
    @JvmField val INSTANCE = kotlin.Unit
}

typealias g_2 = Pair<*, *>
val Pair<*, *>.d get() = first
val Pair<*, *>.e get() = second
