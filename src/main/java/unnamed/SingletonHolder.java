/*
 * Keeps a volatile instance slot that starts null, plus an empty instance built during class
 * initialization.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;
    public static final SingletonHolder empty;

    static {
        final Map emptyMap = Collections.EMPTY_MAP;
        empty = new SingletonHolder();
    }
}
