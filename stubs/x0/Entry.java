// Stands in for compose-runtime's tooling ComposeStackTraceFrame(sourceInfo, groupOffset).
package x0;

public class Entry {
    public final Object sourceInfo;
    public final Integer index;

    public Entry(Object sourceInfo, Integer index) {
        this.sourceInfo = sourceInfo;
        this.index = index;
    }
}
