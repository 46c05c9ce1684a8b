// Stands in for jsoup's NodeVisitor (head / tail) as TextAccumulator implements it.
package select

import html.Node

interface AppendableSource {
    fun appendSpaceBefore(node: Node, depth: Int)
    fun appendSpaceAfter(node: Node, depth: Int)
}
