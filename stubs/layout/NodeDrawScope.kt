// Stands in for ui's internal LayoutNodeDrawScope (its canvasDrawScope).
package layout

import drawscope.CanvasDrawScope

class NodeDrawScope(@JvmField val canvasScope: CanvasDrawScope)
