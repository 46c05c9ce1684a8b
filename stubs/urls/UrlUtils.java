// Stands in for NewPipe's Utils (replaceHttpWithHttps; state only forces class init).
package urls;

public final class UrlUtils {
    public static int state;

    public static String upgradeToHttps(String url) {
        // Null throws here; NewPipe returns null.
        return url.startsWith("http://") ? "https://" + url.substring(7) : url;
    }
}
