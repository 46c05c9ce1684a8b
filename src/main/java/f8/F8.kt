package f8

interface a_2<R> : () -> R
interface l_2<P, R> : (P) -> R
interface p_2<A, B, R> : (A, B) -> R

interface ActionCallback : a_2<Any?>
interface PairCallback : p_2<Any?, Any?, Any?>
