// Stands in for ui-text's FontSynthesis (value class, boxed).
package l2;

public class FontSynthesis {
    public int a;
}
