// Stands in for ui-text's FontStyle (value class, boxed).
package l2;

public class FontStyle {
    public int a;
}
