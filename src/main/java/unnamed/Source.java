package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
    TimeoutPolicy timeout();

    long read(Buffer sink, long byteCount);
}
