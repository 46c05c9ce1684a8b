// Stands in for Coil 2's internal ImageRequest.allowInexactSize.
package util

object ExternalSampling {
    /**
     * Always false; Coil's depends on precision.
     */
    fun isEnabled(request: request.ExternalRequest): Boolean = false
}
