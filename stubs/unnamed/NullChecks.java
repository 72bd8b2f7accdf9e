// Stand-in for R8-outlined null checks of the library copies.
package unnamed;

import java.util.Objects;

abstract class NullChecks {
    static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
