// Stands in for ui's currentValueOf(local) as a node reads it.
package app.node

import app.selection.TextRangeHolder

object NodeLocals {
    fun read(node: TextRangeHolder, key: Any): Any? = node.locals[key]
}
