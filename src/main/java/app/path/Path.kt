package app.path

import androidx.compose.ui.graphics.vector.PathNode

typealias PathSegment = PathNode
typealias MoveTo = PathNode.MoveTo
typealias MoveRel = PathNode.RelativeMoveTo
typealias LineTo = PathNode.LineTo
typealias LineRel = PathNode.RelativeLineTo
typealias HorizontalTo = PathNode.HorizontalTo
typealias HorizontalRel = PathNode.RelativeHorizontalTo
typealias VerticalTo = PathNode.VerticalTo
typealias VerticalRel = PathNode.RelativeVerticalTo
typealias QuadTo = PathNode.QuadTo
typealias QuadRel = PathNode.RelativeQuadTo
typealias SmoothQuadTo = PathNode.ReflectiveQuadTo
typealias SmoothQuadRel = PathNode.RelativeReflectiveQuadTo
typealias CurveTo = PathNode.CurveTo
typealias CurveRel = PathNode.RelativeCurveTo
typealias SmoothCurveTo = PathNode.ReflectiveCurveTo
typealias SmoothCurveRel = PathNode.RelativeReflectiveCurveTo
typealias ArcTo = PathNode.ArcTo
typealias ArcRel = PathNode.RelativeArcTo
typealias PathClose = PathNode.Close
