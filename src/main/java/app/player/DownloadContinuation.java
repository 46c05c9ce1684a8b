/*
 * Holds one suspended download call. On resumption it stores the resumed value in result and sets
 * the top bit of flags. It then calls DownloadHelper.download again, passing itself as the
 * continuation and null and 0 as the other arguments.
 */
package app.player;

import android.app.DownloadManager;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 callback;
    public DownloadManager downloadManager;
    public long downloadId;
    public int savedState;
    public Object result;
    public int flags;

    public DownloadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return download.DownloadHelper.download(null, 0L, null, this);
    }
}
