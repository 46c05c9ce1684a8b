// Stands in for compose-runtime's internal MultiValueMap (a value class over a scatter map).
package o0;

public final class MultiValueMap {
    public final n.h0 map;

    public MultiValueMap(n.h0 map) {
        this.map = map;
    }
}
