// Stand-in for OkHttp's internal Http2Writer.
package unnamed;

public interface FrameWriter {
    void sendFrame(int payload1, int payload2, boolean ack);

    void resetStream(int streamId, int errorCode);
}
