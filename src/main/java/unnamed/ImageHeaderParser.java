package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    int getOrientation(InputStream is, ArrayPool arrayPool);

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool);

    ImageHeaderParser$ImageType getType(InputStream is);

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer);
}
