/*
 * A serializable singleton whose readResolve returns the shared instance instead of a deserialized
 * copy.
 */
package unnamed;

import java.io.Serializable;

public final class Singleton implements Serializable {
    public final static Singleton instance = new Singleton();

    private Object readResolve() {
        return instance;
    }

}
