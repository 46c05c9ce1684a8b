// Stands in for ui-text's FontFamily as the span lambda hands it on.
package l2;

public class i {
}
