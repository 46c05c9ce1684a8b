// Stands in for an unidentified session with a window and a parent listener.
package app.session

import app.events.EventSink

interface EventListener : EventSink

open class Session(@JvmField val window: Any?, @JvmField val parent: Parent?) {
    class Parent(@JvmField val target: Any?)

    @JvmField var closed = false

    open fun close(reason: Any?, window: Any?) {
        closed = true
    }
}
