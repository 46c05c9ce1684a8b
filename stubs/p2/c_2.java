// Stands in for ui-text's internal AndroidParagraphIntrinsics as its resolveTypeface lambda reads it.
package p2;

public class c_2 {
    public d_2 d;
}
