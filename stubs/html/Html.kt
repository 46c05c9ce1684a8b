// Stands in for jsoup Node / Element / TextNode package-private members (appendNormalisedText, lastCharIsWhitespace, tag.isBlock, nextSibling).
package html

open class Node {
    @JvmField var nextSibling: Node? = null
}

class TextNode(@JvmField val text: String) : Node() {
    companion object {
        fun endsWithSpace(sb: StringBuilder) = sb.isNotEmpty() && sb[sb.length - 1] == ' '
    }
}

class Element(@JvmField val name: String, block: Boolean) : Node() {
    class Tag(@JvmField val flags: Int)

    @JvmField val tag = Tag(if (block) 4 else 0)

    fun hasTag(name: String) = this.name == name
    fun next(): Node? = nextSibling

    companion object {
        /**
         * Collapses whitespace even inside pre elements, where jsoup keeps the text as written.
         */
        fun appendBlock(sb: StringBuilder, node: TextNode) {
            val text = node.text.replace(Regex("\\s+"), " ")
            sb.append(if (TextNode.endsWithSpace(sb)) text.trimStart() else text)
        }
    }
}
