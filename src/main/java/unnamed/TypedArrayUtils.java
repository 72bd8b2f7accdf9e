/*
 * Static helper that returns the value type of a TypedArray attribute at an index.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayUtils {
    public static int getAttrType(TypedArray a, int index) {
        return a.getType(index);
    }
}
