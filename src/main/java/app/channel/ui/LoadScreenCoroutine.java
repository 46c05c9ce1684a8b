/*
 * Runs a one-step coroutine body against a receiver whose type is set by variant. Variant 0
 * requests focus on a FocusRequester, variant 1 trims a DiskCache and may rebuild its journal
 * under the cache's lock, and other variants show a Dialog. invoke always builds a fresh instance
 * through create with the same receiver and variant, then runs invokeSuspend on it at once with
 * Unit. No body returns a suspension marker, so each one completes within that call.
 */
package app.channel.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import k9.Buffer;
import k9.BufferedSink;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import r4.DiskCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import x2.Dialog;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;

/**
 * One coroutine class serving three receivers picked by variant: 0 requests focus, 1 maintains a
 * disk cache, anything else shows a dialog.
 */
public final class LoadScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object receiver;

    public LoadScreenCoroutine(Object receiver, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The receiver is cast to the type its variant expects, so a mismatched receiver
                // fails here with ClassCastException; any variant other than 0 and 1 is copied as
                // 2.
                return new LoadScreenCoroutine((FocusRequester) this.receiver, continuation, 0);
            case 1:
                return new LoadScreenCoroutine((DiskCache) this.receiver, continuation, 1);
            default:
                return new LoadScreenCoroutine((Dialog) this.receiver, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0: {
                LoadScreenCoroutine coroutine = (LoadScreenCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Unlike the other variants, variant 1 returns invokeSuspend's own result, which
                // is Unit on every path.
                return ((LoadScreenCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                LoadScreenCoroutine coroutine = (LoadScreenCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before the receiver is
                // touched; every variant starts this way.
                ResultKt.throwOnFailure(obj);
                FocusRequester focusRequester = (FocusRequester) this.receiver;
                focusRequester.getClass();
                d1.FocusRequests.request(focusRequester);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                DiskCache diskCache = (DiskCache) this.receiver;
                // All state checks and both maintenance steps happen while the cache's monitor is
                // held, so they see a consistent open and closed state.
                synchronized (diskCache) {
                    boolean proceed = true;
                    // Nothing is done unless the cache is open and not yet closed.
                    if (!diskCache.open || diskCache.closed) {
                        proceed = false;
                    }
                    if (!proceed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // lets the checked IOException be caught from the undeclared call
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.trimToSize();
                    } catch (IOException e) {
                        // A failed trim is only recorded; the journal rebuild check still runs.
                        diskCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt only once at least 2000 operations are recorded:
                        // 1999 skips the rebuild and 2000 runs it.
                        if (diskCache.operationCount < 2000) {
                            proceed = false;
                        }
                        if (proceed) {
                            diskCache.rebuildJournal();
                        }
                    } catch (IOException e) {
                        // If the rebuild fails, the flag is set and the journal is replaced by a
                        // new BufferedSink wrapping an empty Buffer.
                        diskCache.rebuildFailed = true;
                        diskCache.journal = new BufferedSink(new Buffer());
                    }
                    return Unit.INSTANCE;
                }
            }
            default:
                ResultKt.throwOnFailure(obj);
                ((Dialog) this.receiver).show();
                return Unit.INSTANCE;
        }
    }
}
