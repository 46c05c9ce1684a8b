// Stands in for the ordinal() of NewPipe's ChannelHeader.HeaderType, unboxed by R8 to the stored ints 1..4.
package mode;

public final class ModeResolver {
    public static int resolve(int mode) {
        return mode - 1;
    }
}
