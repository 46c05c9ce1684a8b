/*
 * Shows a fixed no-connection AlertDialog whose only button calls onRetry, for callers with an
 * explicit Composer.
 */
package network

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.coroutine.DialogButtonContent
import androidx.compose.runtime.Composer
import runtime.call

object NoInternetKt {
    fun NoInternetDialog(onRetry: () -> Unit, composer: Composer, changed: Int) = composer.call {
        // onDismissRequest does nothing, so back presses and outside taps leave the dialog up
        // until the caller stops composing it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(onRetry) { DialogButtonContent(2).invoke(this, currentComposer, 0) } },
            title = { Text("No Internet Connection") },
            text = { Text("Check your connection and try again.") },
        )
    }
}
