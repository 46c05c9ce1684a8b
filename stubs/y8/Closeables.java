// Stands in for okhttp's Util.closeQuietly.
package y8;

public final class Closeables {
    public static void d(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
