package download;

import android.app.DownloadManager;
import android.database.Cursor;

import app.player.DownloadContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Polls a DownloadManager download, reporting (fraction, finished) until it succeeds or fails. */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static Object download(DownloadManager downloadManager, long downloadId, Function2 callback,
            Continuation completion) {
        DownloadContinuation state;
        if (completion instanceof DownloadContinuation
                && (((DownloadContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            state = (DownloadContinuation) completion;
            state.flags -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(state.result);
        } else {
            state = new DownloadContinuation(completion);
            state.downloadManager = downloadManager;
            state.downloadId = downloadId;
            state.callback = callback;
        }
        while (true) {
            int status = DownloadManager.STATUS_FAILED;
            float fraction = 0f;
            try (Cursor cursor = state.downloadManager.query(new DownloadManager.Query().setFilterById(state.downloadId))) {
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    if (total > 0) fraction = (float) done / total;
                }
            }
            boolean succeeded = status == DownloadManager.STATUS_SUCCESSFUL;
            boolean finished = succeeded || status == DownloadManager.STATUS_FAILED;
            state.callback.invoke(succeeded ? 1f : fraction, finished);
            if (finished) return Unit.INSTANCE;
            state.savedState = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (DelayKt.delay(500L, state) == suspended) return suspended;
        }
    }
}
