@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.coroutine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.waitForUpOrCancellation

class MainPassLambda(
    private val variant: Int
) : suspend (AwaitPointerEventScope) -> Any? {

    // Variants 0..12 keep awaiting in the Main pass and never return; any other variant awaits once and returns the result
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        // Variants 0..12 never leave this loop; the final return is reached only for other variant
        // values.
        if (variant in 0..12) {
            while (true) {
                scope.awaitPointerEvent(PointerEventPass.Main)
            }
        }
        // Delegates to waitForUpOrCancellation with the same Main pass, whose result becomes this lambda's return
        // value.
        return scope.waitForUpOrCancellation(PointerEventPass.Main)
    }
}
