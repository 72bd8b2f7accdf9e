/*
 * Decodes an object with two ints and Glide Options into a Resource; handles reports whether an
 * object is accepted.
 */
package unnamed;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder
{
    Resource decode(Object obj, int i, int j, Options options)
            throws IOException;

    boolean handles(Object obj, Options options);
}
