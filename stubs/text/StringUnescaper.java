// Stands in for the HTML entity unescape NewPipe runs on extracted text (jsoup's Parser.unescapeEntities).
package text;

public final class StringUnescaper {
    public static String unescape(String text) {
        return org.jsoup.parser.Parser.unescapeEntities(text, false);
    }
}
