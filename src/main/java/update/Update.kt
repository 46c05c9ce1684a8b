/*
 * Shows the app update prompt: UpdateDialogKt bridges a Composer-style call to the UpdateDialog
 * composable, which keeps download state in remembered holders and hands them to ApkUpdateLambda,
 * run by the Update Now button. The dialog itself only reads loading and progress to gate the
 * button and draw the bar.
 */
package update

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.player.ApkUpdateLambda
import com.app.hayahay.data.UpdateInfo
import androidx.compose.runtime.Composer
import runtime.call

object UpdateDialogKt {
    fun UpdateDialog(info: UpdateInfo, composer: Composer, changed: Int) = composer.call { update.UpdateDialog(info) }
}

/** The update prompt: "Update Now" downloads and installs the APK (with progress), "Visit Website" opens the site. */
@Composable
fun UpdateDialog(info: UpdateInfo) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Typed Any?, so only the Boolean true counts as loading in the checks below; any other value
    // leaves the button enabled.
    val loading = remember { mutableStateOf<Any?>(false) }
    val progress = remember { mutableFloatStateOf(0f) }
    val downloadId = remember { mutableLongStateOf(-1L) }
    // Rebuilt when info changes; the state holders above are remembered without keys and survive
    // that.
    val updateNow = remember(info) { ApkUpdateLambda(context, info, scope, loading, progress, downloadId, 0) }
    // Empty onDismissRequest: back presses and outside taps leave the dialog open.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button({ updateNow() }, enabled = loading.value != true) { Text("Update Now") }
        },
        dismissButton = {
            TextButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.websiteUrl))) }) {
                Text("Visit Website")
            }
        },
        title = { Text("Update available: v${info.versionName}") },
        text = {
            Column {
                Text(info.releaseNotes)
                if (loading.value == true) {
                    LinearProgressIndicator({ progress.floatValue })
                    // Fraction to whole percent, truncated: 0.456 shows 45%.
                    Text("Downloading… ${(progress.floatValue * 100).toInt()}%")
                }
            }
        },
    )
}
