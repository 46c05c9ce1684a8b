// Stands in for ui-text's internal TypefaceResult.
package l2;

public interface g0 {
}
