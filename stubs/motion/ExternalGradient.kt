// Stands in for compose animation-core's spring Animations object with a visibility threshold.
package motion

import animation.ExternalOffset

class ExternalGradient(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: ExternalOffset)
