// Stands in for jsoup's CharacterReader (posLineCol) as ParseError reads it.
package parser

class InputReader(private val input: String) {
    @JvmField var pos = 0

    fun position(): String {
        val before = input.substring(0, pos.coerceAtMost(input.length))
        return "${before.count { it == '\n' } + 1}:${pos - before.lastIndexOf('\n')}"
    }
}
