// Stands in for an unidentified invalidation counter (DispatchLambda kind 15).
package app.layout.remeasure

import androidx.compose.runtime.MutableIntState

class RemeasureTracker(@JvmField val version: MutableIntState) {
    @JvmField var observedVersion = 0
}
