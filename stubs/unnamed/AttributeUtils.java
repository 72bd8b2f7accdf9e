// Stand-in for Material's MaterialAttributes under the copy's name.
package unnamed;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

final class AttributeUtils {
    static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
