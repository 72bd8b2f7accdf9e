/*
 * Queued task that throws away a pushed stream's data and resets that stream. It skips byteCount
 * bytes from source, writes a reset with code 9 for streamId, then removes the id from the
 * connection's pending pushes.
 */
package unnamed;

import java.io.IOException;

public final class StreamSkipTask extends QueuedTask {
    public final FrameConnection connection;
    public final int byteCount;
    public final okio.Buffer source;
    public final int streamId;

    public StreamSkipTask(String str, FrameConnection streamConnection, int i, okio.Buffer buffer, int i2, boolean z) {
        super(str, true);
        this.connection = streamConnection;
        this.streamId = i;
        this.source = buffer;
        this.byteCount = i2;
    }

    @Override
    public final long runOnce() {
        try {
            PushHandler pushHandler = this.connection.pushHandler;
            // getClass throws NullPointerException if pushHandler is null, before anything is
            // skipped.
            pushHandler.getClass();
            this.source.skip(this.byteCount);
            this.connection.writer.resetStream(this.streamId, 9);
            // pendingPushes is changed while holding the connection's monitor.
            synchronized (this.connection) {
                this.connection.pendingPushes.remove(this.streamId);
            }
            // Returns -1 after success and after an IOException alike.
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
