// Stands in for ui-text's internal AndroidParagraphIntrinsics fields: fontFamilyResolver (h), resolvedTypefaces (m).
package p2;

public class ParagraphIntrinsics {
    public Object h;
    public androidx.recyclerview.widget.d_2 m;
}
