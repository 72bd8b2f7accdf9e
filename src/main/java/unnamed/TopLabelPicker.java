/*
 * Returns the label of the highest-scoring entry in the list. Ties keep the earliest entry, and an
 * empty list returns the initial string.
 */
package unnamed;

import java.util.Iterator;

public abstract class TopLabelPicker {
    public static String topLabel(ProtoList2 protoList2) {
        Iterator iterator = protoList2.iterator();
        float f = 0.0f;
        String str = "";
        while (iterator.hasNext()) {
            LabelEntry labelEntry = (LabelEntry) iterator.next();
            // The negated >= means a NaN score also replaces the current best. Scores of 0 or
            // below never beat the starting 0, so a list with only such scores keeps the initial
            // label.
            if (!(f >= labelEntry.getScore())) {
                f = labelEntry.getScore();
                str = labelEntry.getLabel();
            }
        }
        return str;
    }
}
