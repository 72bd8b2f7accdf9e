package unnamed;

import java.io.Closeable;

import okio.Buffer;

public interface Source extends Closeable {
    okio.Timeout timeout();

    long read(Buffer sink, long byteCount);
}
