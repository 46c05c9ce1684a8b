/*
 * Runs one of two zero-argument actions chosen by kind, casting the untyped constructor slots to
 * the types that action needs. Kind 0 starts an APK update download: it raises the loading state,
 * resets progress, deletes earlier "Hayahay-*.apk" files in the app's Downloads directory,
 * enqueues a DownloadManager request under a timestamped name and stores the returned id. It then
 * launches ApkDownloadBlock with the same context, id, progress and loading states. Any other kind
 * copies a registry, key, saver, value and inputs into a holder, and re-registers the holder's
 * entry when the registry or key has changed.
 */
@file:Suppress("UNCHECKED_CAST")

package app.player

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.app.hayahay.data.UpdateInfo
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Each slot means something different per kind, so a caller must pass types matching the kind or
 * invoke fails with ClassCastException.
 */
class ApkUpdateLambda(
    @JvmField val target: Any?,
    @JvmField val update: Any?,
    @JvmField val scope: Any?,
    @JvmField val loading: Any?,
    @JvmField val progress: Any?,
    @JvmField val downloadId: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                val updateInfo = update as UpdateInfo
                val coroutineScope = scope as CoroutineScope
                val loadingState = loading as MutableState<Any?>
                val progressState = progress as MutableFloatState
                val downloadIdState = downloadId as MutableLongState
                // Loading is raised and progress reset to 0 before any file or download work, so a
                // repeated call starts from zero.
                loadingState.value = true
                progressState.floatValue = 0.0f
                val apkUrl = updateInfo.apkUrl
                val versionName = updateInfo.versionName
                // Remove update packages left over from earlier downloads
                val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                // getExternalFilesDir returns null when external storage is unavailable; cleanup
                // is then skipped but the request is still built and enqueued.
                if (externalFilesDir != null) {
                    val files = externalFilesDir.listFiles()
                    if (files != null) {
                        // Matches are collected first and deleted afterwards; delete results are
                        // ignored, so a file that cannot be removed stays. "Hayahay-1.2-99.apk"
                        // matches, "Hayahay-1.2.txt" does not.
                        val oldApks = ArrayList<File>()
                        for (file in files) {
                            if (file.name.startsWith("Hayahay-") && file.name.endsWith(".apk")) {
                                oldApks.add(file)
                            }
                        }
                        for (file in oldApks) {
                            file.delete()
                        }
                    }
                }
                // The millisecond stamp keeps names distinct per call: versionName "2.0" at 123456
                // ms gives "Hayahay-2.0-123456.apk".
                val fileName = "Hayahay-" + versionName + "-" + System.currentTimeMillis() + ".apk"
                val request = DownloadManager.Request(Uri.parse(apkUrl))
                    .setTitle("Hayahay Update v" + versionName)
                    .setDescription("Downloading update...")
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The id is stored before the coroutine starts, so the launched block reads an id
                // that is already set.
                downloadIdState.longValue = downloadManager.enqueue(request)
                coroutineScope.launch(block = app.flow.continuation.ApkDownloadBlock(context, downloadIdState, updateInfo, progressState, loadingState, null))
                return Unit
            }
            else -> {
                val holder = target as v0.SaveableHolder<Any?>
                val saver = update as Saver<Any?, Any>
                val registry = scope as SaveableStateRegistry
                val key = loading as String
                val inputs = downloadId as Array<Any?>
                // Only a different registry (by reference) or a different key (by equality) counts
                // as a change; saver, value and inputs are overwritten on every call without
                // setting it.
                var changed = false
                if (holder.e !== registry) {
                    holder.e = registry
                    changed = true
                }
                if (holder.f != key) {
                    holder.f = key
                    changed = true
                }
                holder.d = saver
                holder.g = progress
                holder.h = inputs
                val entry = holder.i
                // Re-register the value when the registry or the key changed
                if (entry != null && changed) {
                    entry.unregister()
                    holder.i = null
                    holder.b()
                }
                return Unit
            }
        }
    }
}
