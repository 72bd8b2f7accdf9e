// Stand-in for firebase-encoders' ProtobufEncoder.Builder (R8 name).
package unnamed;

import java.util.HashMap;

final class us2 {
    final HashMap b = new HashMap();
    final HashMap c = new HashMap();

    us2(byte kind) {
    }
}
