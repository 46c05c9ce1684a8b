// Stands in for compose-runtime's internal MultiValueMap (a value class over a scatter map).
package o0;

public final class a_2 {
    public final n.h0 map;

    public a_2(n.h0 map) {
        this.map = map;
    }
}
