// Stands in for an unidentified receiver of control events.
package app.events

import app.control.ControlEvent

interface EventSink {
    fun handleEvent(event: ControlEvent)
}
