// Stand-in for OkHttp's internal Http2Reader.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    boolean nextFrame(boolean requireSettings, FrameReaderTask handler) throws IOException;
}
