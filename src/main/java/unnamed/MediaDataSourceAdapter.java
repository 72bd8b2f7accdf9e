package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/** Adapts a {@link SeekableInputStream} to Android's seekable {@link MediaDataSource}. */
public final class MediaDataSourceAdapter extends MediaDataSource {

    public final SeekableInputStream source;
    public long position;

    public MediaDataSourceAdapter(SeekableInputStream source) {
        this.source = source;
    }

    @Override public long getSize() {
        return -1; // unknown
    }

    @Override public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream in = source.stream;
        if (size == 0) return 0;

        try {
            if (position < 0) return -1; // invalid argument

            // Seek to the desired position.
            if (this.position != position) {
                // Skip forward within the valid range.
                if (this.position < 0 || position < this.position + in.available()) {
                    source.seek(position);
                    this.position = position;
                }

                // A seek past the available bytes is treated as a read past EOF, returning -1.
                else {
                    return -1;
                }
            }

            // Read as many bytes as requested, truncating any overflow.
            size = size > in.available() ? in.available() : size;
            int count = source.read(buffer, offset, size);
            if (count < 0) { // unexpected EOF. start over on the next read
                this.position = -1;
                return -1;
            }

            // Bytes successfully read.
            this.position += count;
            return count;
        } catch (IOException e) {
            // Do not propagate IOExceptions.
            // Assume the current position is invalid and start over on the next read.
            this.position = -1;
            return -1;
        }
    }

    @Override public void close() {
    }
}
