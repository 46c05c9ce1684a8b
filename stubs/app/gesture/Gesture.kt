// Stands in for foundation's internal clickable and focusable nodes.
package app.gesture

import app.modifier.Node

class ClickableNode(@JvmField val onClick: () -> Unit) : Node()

class FocusableNode : Node()
