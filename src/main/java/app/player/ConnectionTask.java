/*
 * Wraps one of two no-argument jobs behind a kind tag that the chosen constructor sets. Kind 0
 * passes the stored track option to the stored one-argument callback. Kind 1 drives an HTTP/2
 * reader, then reports to the connection how the reading ended. In kind 1 the reader is closed
 * quietly on each of the three ways out.
 */
package app.player;

import java.io.IOException;

public final class ConnectionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object argument;
    /**
     * The meanings of receiver and argument depend on kind: they hold the callback and the option
     * for 0, and the reader and the connection for 1.
     */
    public final Object receiver;

    public ConnectionTask(kotlin.jvm.functions.Function1 callback, TrackOption trackOption) {
        this.kind = 0;
        this.receiver = callback;
        this.argument = trackOption;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((TrackOption) this.argument);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    e9.Http2Connection connection = (e9.Http2Connection) this.argument;
                    e9.Http2Reader reader = (e9.Http2Reader) this.receiver;
                    // Read frames until the stream ends, then close the connection with the matching error codes
                    try {
                        // The first call, made with true, must succeed; if it does not, the
                        // IOException thrown here is reported like any other read failure.
                        if (!reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.b(false, this)) {}
                    } catch (IOException e) {
                        // An I/O failure passes the exception on with codes 2 and 2, and the
                        // method then returns normally instead of rethrowing.
                        connection.b(2, 2, e);
                        okhttp3.internal.Util.closeQuietly(reader);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                        // Any other throwable is reported with codes 3 and 3, then rethrown once
                        // the reader is closed.
                        connection.b(3, 3, null);
                        okhttp3.internal.Util.closeQuietly(reader);
                        throw t;
                    }
                    // This is reached only when the loop ends without an exception, and codes 1
                    // and 9 are reported.
                    connection.b(1, 9, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ConnectionTask(e9.Http2Connection connection, e9.Http2Reader reader) {
        this.kind = 1;
        this.argument = connection;
        this.receiver = reader;
    }
}
