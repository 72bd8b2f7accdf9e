// Stand-in for androidx.transition's running-animator map.
package unnamed;

import androidx.collection.ArrayMap;

public class AnimatorCollection extends ArrayMap<Object, Object> {
}
