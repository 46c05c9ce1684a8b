// Stands in for foundation's internal TextStringSimpleNode / TextAnnotatedStringNode (textSubstitution).
package app.text.node

class TextNode { @JvmField var layoutCache: Any? = null }

class SelectableTextNode { @JvmField var layoutCache: Any? = null }
