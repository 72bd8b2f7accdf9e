// Stand-in for firebase-encoders' ProtobufDataEncoderContext (R8 name).
package unnamed;

import java.io.OutputStream;
import java.util.Map;

final class kn2 {
    kn2(OutputStream output, Map objectEncoders, Map valueEncoders) {
    }
}
