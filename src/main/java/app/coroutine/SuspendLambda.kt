@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.coroutine

import r1.i0_2
import r1.l_2
import androidx.compose.foundation.gestures.waitForUpOrCancellation

class MainPassLambda(
    private val variant: Int
) : suspend (i0_2) -> Any? {

    // Variants 0..12 keep awaiting in the Main pass and never return; any other variant awaits once and returns the result
    override suspend fun invoke(scope: i0_2): Any? {
        // Variants 0..12 never leave this loop; the final return is reached only for other variant
        // values.
        if (variant in 0..12) {
            while (true) {
                scope.awaitPointerEvent(l_2.Main)
            }
        }
        // Delegates to v1_2.e with the same Main pass, whose result becomes this lambda's return
        // value.
        return scope.waitForUpOrCancellation(l_2.Main)
    }
}
