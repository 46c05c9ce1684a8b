// Stands in for okhttp's Http2Reader: b reads the next frame into the handler, false at the end.
package e9;

public interface Http2Reader extends java.io.Closeable {
    boolean b(boolean requireSettings, Object handler) throws java.io.IOException;
}
