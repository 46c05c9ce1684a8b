package u0

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any) = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
