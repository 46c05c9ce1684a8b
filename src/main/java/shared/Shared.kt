package shared

typealias SharedTarget = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
