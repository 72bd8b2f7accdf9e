/*
 * Interface that combines ReadableByteChannel and Source and adds buffered reading: require,
 * request and skip by byte count, typed reads of bytes, shorts, ints, longs and UTF-8 text,
 * Options selection, and access to the Buffer, an InputStream and a peek source.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public interface BufferedSource extends ReadableByteChannel, Source {
    void require(long j);

    Buffer buffer();

    InputStream inputStream();

    ByteString readByteString(long j);

    okio.BufferedSource peek();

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
