// Stands in for androidx.collection's intObjectMapOf() default argument.
package collection;

public final class NodeMaps {
    public static final NodeMap EMPTY = new NodeMap();
}
