// Stands in for ui-text's internal AndroidParagraphIntrinsics as its resolveTypeface lambda reads it.
package p2;

public class ParagraphIntrinsicsTypefaces {
    public ParagraphIntrinsics d;
}
