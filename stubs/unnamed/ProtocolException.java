// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package unnamed;

import java.io.IOException;

class ProtocolException extends IOException {
    ProtocolException(String message) {
        super(message);
    }
}
