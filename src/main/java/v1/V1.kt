package v1

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField val b = ContentScale.Fit
}
typealias g1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
typealias n0_2 = androidx.compose.ui.layout.MeasureResult
typealias m0_2 = androidx.compose.ui.layout.MeasurePolicy
