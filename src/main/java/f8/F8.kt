package f8

interface a_2<R> : () -> R
interface l_2<P, R> : (P) -> R
interface p_2<A, B, R> : (A, B) -> R
interface q_2<A, B, C, R> : (A, B, C) -> R

/** A Function4 whose invoke is written as a. */
interface r_2<A, B, C, D, R> : (A, B, C, D) -> R {
    fun a(o: A, o1: B, o2: C, o3: D): R
    override fun invoke(o: A, o1: B, o2: C, o3: D): R = a(o, o1, o2, o3)
}

interface ActionCallback : a_2<Any?>
interface ValueCallback : l_2<Any?, Any?>
interface PairCallback : p_2<Any?, Any?, Any?>
