// Stand-in for firebase-encoders' ObjectEncoder (another shaded copy).
package unnamed;

import java.io.IOException;

interface PairHandler {
    void handle(Object value, Object context) throws IOException;
}
