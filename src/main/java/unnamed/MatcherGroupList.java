/*
 * Shows a regex matcher's groups as a list. Index 0 is the whole match and indices 1 to groupCount
 * are the capture groups, so the size is groupCount plus one. A group that did not take part in
 * the match reads as an empty string, never null.
 */
package unnamed;

import kotlin.collections.AbstractList;

public final class MatcherGroupList extends AbstractList {
    public final MatcherState matcherState;

    public MatcherGroupList(MatcherState matcherState) {
        this.matcherState = matcherState;
    }

    @Override
    public final int getSize() {
        return this.matcherState.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only strings can be elements, so any other type returns false at once without a scan;
        // indexOf and lastIndexOf below return -1 the same way.
        return obj instanceof String ? super.contains((String) obj) : false;
    }

    @Override
    public final Object get(int index) {
        String group = this.matcherState.matcher.group(index);
        if (group == null) {
            group = "";
        }

        return group;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof String ? super.indexOf((String) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof String ? super.lastIndexOf((String) obj) : -1;
    }
}
