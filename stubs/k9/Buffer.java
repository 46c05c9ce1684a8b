// Stands in for okio's Buffer (the blackhole journal target).
package k9;

public class Buffer {
}
