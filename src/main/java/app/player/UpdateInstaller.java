/*
 * Holds two Compose-facing two-argument lambdas behind a kind tag. Kind 0 composes SettingsSheet
 * again with the captured tracks, player and callbacks. Kind 1 is a download progress callback
 * that takes a Float progress and a Boolean done flag and always stores the progress. When done is
 * set, it clears the downloading flag and finds the newest matching package file in the app's
 * external downloads directory. It turns that file into a content uri under the app's provider
 * authority and starts a view intent for it with read permission granted.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.app.hayahay.data.UpdateInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class UpdateInstaller implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The four Object fields are cast back according to kind, and the constructor used fixes which
     * types they hold.
     */
    public final Object fourth;

    public UpdateInstaller(Context context, UpdateInfo updateInfo, MutableFloatState progressState, MutableState downloadingState) {
        this.kind = 1;
        this.first = context;
        this.second = updateInfo;
        this.third = progressState;
        this.fourth = downloadingState;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public UpdateInstaller(Tracks tracks, ExoPlayer exoPlayer, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, int i) {
        this.kind = 0;
        this.first = tracks;
        this.second = exoPlayer;
        this.third = onSelect;
        this.fourth = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // The Composer arrives as obj, obj2 is ignored, and the changed mask is a
                    // fixed value.
                    TrackSettingsKt.SettingsSheet((Tracks) first, (ExoPlayer) second, (kotlin.jvm.functions.Function1) third,
                            (kotlin.jvm.functions.Function0) fourth, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) first;
                    UpdateInfo updateInfo = (UpdateInfo) second;
                    MutableFloatState progressState = (MutableFloatState) third;
                    MutableState downloadingState = (MutableState) fourth;
                    // obj and obj2 must be a Float and a Boolean, since unboxing throws on null.
                    float progress = (Float) obj;
                    boolean finished = (Boolean) obj2;
                    // The progress is stored on every call, including the final one.
                    progressState.setFloatValue(progress);
                    if (finished) {
                        downloadingState.setValue(Boolean.FALSE);
                        updateInfo.getVersionName();
                        // getExternalFilesDir returns null when external storage is unavailable,
                        // and listFiles returns null when the directory cannot be read. In either
                        // case nothing is installed.
                        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (downloadDir != null) {
                            File[] files = downloadDir.listFiles();
                            if (files != null) {
                                ArrayList list = new ArrayList<>();
                                for (File file : files) {
                                    String name = file.getName();
                                    // Only names that have the fixed prefix and the .apk suffix
                                    // are kept, so other downloads in the directory are skipped.
                                    if (name.startsWith("Hayahay-")) {
                                        String fileName = file.getName();
                                        if (fileName.endsWith(".apk")) {
                                            list.add(file);
                                        }
                                    }
                                }
                                // Pick the most recently modified package
                                Iterator iterator = list.iterator();
                                Map.Entry root = null;
                                Object newest;
                                if (!iterator.hasNext()) {
                                    newest = null;
                                } else {
                                    // Example: for files modified at 100, 300 and 300, the second
                                    // is picked, because only a strictly newer time replaces the
                                    // current choice. A single file is taken without comparison,
                                    // and an empty list leaves newest null.
                                    newest = iterator.next();
                                    if (iterator.hasNext()) {
                                        long newestModified = ((File) newest).lastModified();
                                        do {
                                            Object candidate = iterator.next();
                                            long modified = ((File) candidate).lastModified();
                                            if (newestModified < modified) {
                                                newest = candidate;
                                                newestModified = modified;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                File apk = (File) newest;
                                if (apk != null) {
                                    // The authority string is the package name with ".provider"
                                    // appended, so package x.y gives x.y.provider.
                                    a3.SimplePathStrategy pathStrategy = a3.SimplePathStrategy.c(context, 0, context.getPackageName() + ".provider");
                                    String canonicalPath;
                                    try {
                                        // The canonical form resolves symbolic links and dot
                                        // segments, so the root comparison below works on the
                                        // file's real location. A failure here is rethrown as
                                        // IllegalArgumentException naming the file.
                                        canonicalPath = apk.getCanonicalPath();
                                    } catch (IOException e) {
                                        if (true) throw new IllegalArgumentException(
                                                "Failed to resolve canonical path for " + apk);
                                        return null;
                                    }
                                    // Find the deepest configured root containing the file
                                    for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                                        String path = ((File) candidate.getValue()).getPath();
                                        // Appending "/" stops a root at /data/files from matching
                                        // /data/files2/a.apk. Among matching roots the longest
                                        // path wins, so /data/files/dl beats /data/files for
                                        // /data/files/dl/a.apk.
                                        if (a3.SimplePathStrategy.a(canonicalPath).startsWith(a3.SimplePathStrategy.a(path).concat("/"))
                                                && (root == null
                                                || path.length() > ((File) root.getValue()).getPath().length())) {
                                            root = candidate;
                                        }
                                    }
                                    // Without a containing root the file cannot be expressed as a
                                    // content uri, so an IllegalArgumentException naming the path
                                    // is thrown.
                                    if (root == null) {
                                        if (true) throw new IllegalArgumentException("Failed to find configured root that contains "
                                                + canonicalPath);
                                        return null;
                                    }
                                    String rootPath = ((File) root.getValue()).getPath();
                                    // Example: root /data/files/dl and path /data/files/dl/a.apk
                                    // give a.apk. When the root ends in "/", the separator is not
                                    // skipped a second time.
                                    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                            : canonicalPath.substring(rootPath.length() + 1);
                                    // The root name and the relative path are encoded separately,
                                    // and "/" is left unencoded in the relative path so that
                                    // subdirectories stay as path segments. With root name dl, the
                                    // result is dl/a.apk.
                                    String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
                                    Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath)
                                            .build();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // The package-archive MIME type is what leads the system to
                                    // hand this view intent to its package installer.
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                    // New task plus read permission on the content uri
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // A new task is needed because a context that is not an
                                    // activity cannot start an activity without one. The read
                                    // grant lets the receiving app open the uri without its own
                                    // access to these files.
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                    // Unit is returned whether or not an install was started.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
