package continuations

typealias Continuation = kotlin.coroutines.Continuation<Any?>
