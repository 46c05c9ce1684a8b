/*
 * Checks how NodeMapper kinds split a query parameter into a name and a URL-decoded value.
 */
package parser.mapping

import org.junit.Assert.assertEquals
import org.junit.Test

class NodeMapperTest {
    /** A query parameter as kinds 25 (split), 26 (name) and 27 (decoded value) read it. */
    private fun parameter(text: String): Pair<Any, Any> {
        val parts = NodeMapper(25).apply(text)
        return NodeMapper(26).apply(parts) to NodeMapper(27).apply(parts)
    }

    @Test
    fun queryParameterValueMayHoldEqualsSignsOrBeMissing() {
        // The plus sign decodes to a space and %3D to an equals sign; only the first equals sign
        // separates name from value.
        assertEquals("v" to "a b=c", parameter("v=a+b%3Dc"))
        assertEquals("token" to "x==", parameter("token=x=="))
        assertEquals("empty" to "", parameter("empty="))
        // With no equals sign at all, the value is empty, the same as for empty=.
        assertEquals("flag" to "", parameter("flag"))
    }
}
