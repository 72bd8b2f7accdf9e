// Stand-in for the libraries' helper that reports a missing element.
package unnamed;

import java.util.NoSuchElementException;

final class Failures {
    static void noSuchElement() { throw new NoSuchElementException(); }
}
