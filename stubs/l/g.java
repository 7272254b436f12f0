/* Stand-in for Glide's Option.CacheKeyUpdater under the obfuscated name a bundled fragment uses; only the member it implements. */
package l;

import java.security.MessageDigest;

public interface g {
    void a(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
