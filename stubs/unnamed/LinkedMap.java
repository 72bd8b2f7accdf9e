// Stand-in for the insertion-ordered map whose entry set MapView kind 2 serves.
package unnamed;

import java.util.LinkedHashMap;

public class LinkedMap extends LinkedHashMap<Comparable, Object> {
}
