package app.player;

import java.util.Comparator;

/** Orders track options by the number in labels like "720p", highest first. */
public final class NumericSuffixComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Labels that are not a number once "p" is removed count as 0 and so sort last.
        Integer numA = kotlin.text.StringsKt.toIntOrNull(((TrackOption) a).label.replace("p", ""));
        int rA = numA != null ? numA.intValue() : 0;
        Integer numB = kotlin.text.StringsKt.toIntOrNull(((TrackOption) b).label.replace("p", ""));
        int rB = numB != null ? numB.intValue() : 0;
          // Arguments are swapped to give descending order, e.g. 1080 before 720.
          return Integer.compare(rB, rA);
    }
}
