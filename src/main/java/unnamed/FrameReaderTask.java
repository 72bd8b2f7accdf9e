/*
 * Runs a frame-reading loop as a Function0. The first nextFrame call must succeed; after that,
 * frames are read until nextFrame returns false. The connection is then closed with codes that
 * depend on how the loop ended, and the reader is closed quietly on every exit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameReaderTask implements Function0 {
    public final FrameConnection connection;
    public final FrameReader reader;

    public FrameReaderTask(FrameConnection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        FrameConnection frameConnection = this.connection;
        FrameReader frameReader = this.reader;
        try {
            // The true flag marks the first read; a false result here means the settings preface
            // never arrived, and that is treated as an IOException.
            if (!frameReader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            do {
            } while (frameReader.nextFrame(false, this));
        } catch (IOException ioE) {
            frameConnection.close(2, 2, ioE);
            Utils.closeQuietly(frameReader);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            frameConnection.close(3, 3, null);
            Utils.closeQuietly(frameReader);
            throw th;
        }
        frameConnection.close(1, 9, null);
        Utils.closeQuietly(frameReader);
        return Unit.INSTANCE;
    }
}
