@file:Suppress("UNCHECKED_CAST")

package app.player

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.app.hayahay.data.UpdateInfo
import m0.c1_2
import m0.g1_2
import m0.i1_2
import m0.i
import java.io.File

class ApkUpdateLambda(
    @JvmField val target: Any?,
    @JvmField val update: Any?,
    @JvmField val scope: Any?,
    @JvmField val loading: Any?,
    @JvmField val progress: Any?,
    @JvmField val downloadId: Any?,
    @JvmField val kind: Int
) : f8.a_2<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                val updateInfo = update as UpdateInfo
                val coroutineScope = scope as o8.w_2
                val loadingState = loading as c1_2
                val progressState = progress as g1_2
                val downloadIdState = downloadId as i1_2
                loadingState.value = true
                progressState.i(0.0f)
                val apkUrl = updateInfo.apkUrl
                val versionName = updateInfo.versionName
                // Remove update packages left over from earlier downloads
                val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                if (externalFilesDir != null) {
                    val files = externalFilesDir.listFiles()
                    if (files != null) {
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
                val fileName = "Hayahay-" + versionName + "-" + System.currentTimeMillis() + ".apk"
                val request = DownloadManager.Request(Uri.parse(apkUrl))
                    .setTitle("Hayahay Update v" + versionName)
                    .setDescription("Downloading update...")
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(0)
                val downloadManager = context.getSystemService("download") as DownloadManager
                downloadIdState.i(downloadManager.enqueue(request))
                o8.y_2.q(coroutineScope, null, app.flow.continuation.ApkDownloadBlock(context, downloadIdState, updateInfo, progressState, loadingState, null), 3)
                return s7.m_2.a
            }
            else -> {
                val holder = target as v0.a_2<Any?>
                val saver = update as v0.i<Any?, Any>
                val registry = scope as v0.e_2
                val key = loading as String
                val inputs = downloadId as Array<Any?>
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
                    (entry as androidx.compose.runtime.saveable.SaveableStateRegistry.Entry).unregister()
                    holder.i = null
                    holder.b()
                }
                return s7.m_2.a
            }
        }
    }
}
