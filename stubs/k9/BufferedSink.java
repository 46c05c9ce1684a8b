// Stands in for okio's RealBufferedSink over a sink.
package k9;

public class BufferedSink {
    public final Buffer sink;

    public BufferedSink(Buffer sink) {
        this.sink = sink;
    }
}
