// Stands in for jsoup StringUtil's builder pool (its stack is private) and NewPipe's "Unable to parse the date" supplier.
package textutil

import java.util.Stack
import java.util.function.Supplier

object BuilderPool {
    @JvmField val cache = Stack<StringBuilder>()

    fun borrow(): StringBuilder = synchronized(cache) { if (cache.empty()) StringBuilder(8192) else cache.pop() }

    fun release(builder: StringBuilder): String {
        val value = builder.toString()
        // Pool grows without limit; jsoup keeps eight.
        if (builder.length <= 8192) synchronized(cache) {
            builder.setLength(0)
            cache.push(builder)
        }
        return value
    }
}

class ErrorSupplier(private val text: String, private val kind: Int) : Supplier<Exception> {
    override fun get() = Exception("Unable to parse the date: $text")
}
