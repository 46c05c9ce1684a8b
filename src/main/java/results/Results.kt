/*
 * Rethrows a failed Result's exception via getOrThrow; non-Result values and successful Results
 * pass unchanged.
 */
package results

object Results {
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
