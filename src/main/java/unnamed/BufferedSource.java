package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends ReadableByteChannel, Source {
    void require(long j);

    Buffer buffer();

    InputStream inputStream();

    KeyRow readByteString(long j);

    PeekSource peek();

    boolean request(long j);

    void skip(long j);

    String readUtf8Line() throws EOFException;

    long readLong() throws EOFException;

    int readInt();

    short readShort();

    byte readByte();

    long readAll(Buffer sink);

    int select(Options options);

    String readUtf8(long byteCount) throws EOFException;
}
