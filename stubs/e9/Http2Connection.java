// Stands in for okhttp's Http2Connection as its reader loop closes it (error codes as ErrorCode ordinal + 1).
package e9;

public interface Http2Connection {
    void b(int connectionCode, int streamCode, java.io.IOException cause);
}
