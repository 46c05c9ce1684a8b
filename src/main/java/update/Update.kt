package update

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import com.app.hayahay.data.UpdateInfo
import runtime.Composer
import runtime.call

object UpdateDialogKt {
    fun UpdateDialog(info: UpdateInfo, composer: Composer, changed: Int) = composer.call {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.websiteUrl))) }) {
                    Text("Visit Website")
                }
            },
            title = { Text("Update available: v${info.versionName}") },
            text = { Text(info.releaseNotes) },
        )
    }
}
