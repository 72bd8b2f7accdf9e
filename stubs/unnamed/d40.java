// Stand-in for firebase-encoders' Encoder under its R8 name (a = encode).
package unnamed;

import java.io.IOException;

interface d40 {
    void a(Object value, Object context) throws IOException;
}
