package w7

typealias c_2<T> = kotlin.coroutines.Continuation<T>
