/*
 * Interface that reports an image's orientation and ImageType from either an InputStream or a
 * ByteBuffer; the orientation variants also receive Glide's ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    int getOrientation(InputStream is, ArrayPool arrayPool);

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool);

    com.bumptech.glide.load.ImageHeaderParser.ImageType getType(InputStream is);

    com.bumptech.glide.load.ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);
}
