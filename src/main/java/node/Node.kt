@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
