// Stand-in for ExifInterface's SeekableByteOrderedDataInputStream (package-private).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableInputStream {
    public InputStream stream;

    public abstract void seek(long position) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;
}
