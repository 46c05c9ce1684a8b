// Stands in for the unknown one-field mutable holder read by NewPipe's merged Function (text, then cleared).
package text;

public final class TextHolder {
    public String text;
}
