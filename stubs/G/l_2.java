/* Stand-in for Glide's LruCache under the obfuscated name a bundled fragment uses; it is Glide's own LruCache with the fragment's member names. */
package G;

import com.bumptech.glide.util.LruCache;

public class l_2 extends LruCache {
    public l_2(long size) {
        super(size);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object d(Object key, Object value) {
        return put(key, value);
    }
}
