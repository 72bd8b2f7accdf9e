// Stand-in for Glide's Key as the copies name it.
package unnamed;

import java.security.MessageDigest;

public interface CacheKey2 {
    void updateDigest(MessageDigest messageDigest);
}
