/*
 * Wraps a platform CollectionItemInfo behind an Object field. obtain always builds a non-heading
 * item and moves the selected flag to the last position, as the platform signature expects.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoHolder {
    public final Object info;

    public CollectionItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    public static CollectionItemInfoHolder obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new CollectionItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
