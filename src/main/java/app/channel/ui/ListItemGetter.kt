/*
 * Both kinds cast the argument to an Int and read items at that index, so an index outside the
 * list throws IndexOutOfBoundsException.
 */
package app.channel.ui

import kotlin.jvm.internal.Lambda

class ListItemGetter(val items: List<*>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (o as Number).toInt()
                items[index]
            }
            else -> {
                val index = (o as Number).toInt()
                items[index]
            }
        }
        return null
    }
}
