/*
 * Offers two helpers over Kotlin sequences. One joins the items into a string with a separator
 * between them. The other collects them into a list, giving Kotlin's empty or single-element list
 * for zero or one item and a new ArrayList otherwise.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public abstract class IterableUtils extends SequenceUtilsBase {


    public static String join(Sequence items, String separator) throws IOException {
        StringBuilder joiner;
        joiner = new StringBuilder();
        joiner.append("");
        Iterator<?> iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // The separator goes only before the second and later items, so a, b, c with "-" gives
            // a-b-c, and an empty sequence gives an empty string.
            if (++i > 1) {
                joiner.append(separator);
            }
            TextAppend.appendItem(joiner, o, null);
        }
        joiner.append("");
        return joiner.toString();
    }

    public static List toList(Sequence elements) {
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object o = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(o);
        }
        ArrayList newArrayList = new ArrayList();
        newArrayList.add(o);
        while (iterator.hasNext()) {
            newArrayList.add(iterator.next());
        }
        return newArrayList;
    }
}
