// Stand-in for OkHttp's internal Http2Connection (error codes as ints).
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class FrameConnection {
    public FrameWriter writer;
    public PushHandler pushHandler;
    public final Set<Integer> pendingPushes = new LinkedHashSet<>();

    public abstract void close(int connectionCode, int streamCode, IOException cause);
}
