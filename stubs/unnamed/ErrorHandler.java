// Stand-in for firebase-encoders' ObjectEncoder (another shaded copy).
package unnamed;

import java.io.IOException;

interface ErrorHandler {
    void accept(Object value, Object context) throws IOException;
}
