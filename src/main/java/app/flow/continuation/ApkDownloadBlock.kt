package app.flow.continuation

import android.app.DownloadManager
import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.player.UpdateInstaller
import com.app.hayahay.data.UpdateInfo
import download.DownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** "Update Now"'s download job: follows the enqueued download and hands its progress to the installer. */
@Suppress("UNUSED_PARAMETER")
fun ApkDownloadBlock(
    context: Context,
    downloadId: MutableLongState,
    info: UpdateInfo,
    progress: MutableFloatState,
    loading: MutableState<*>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val installer = UpdateInstaller(context, info, progress, loading)
    suspendCoroutineUninterceptedOrReturn<Any?> { DownloadHelper.download(downloadManager, downloadId.longValue, installer, it) }
}
