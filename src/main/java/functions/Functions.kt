package functions

typealias ActionCallback = () -> Unit
typealias ValueCallback = (Any?) -> Unit
typealias PairCallback = (Any?, Any?) -> Any?
