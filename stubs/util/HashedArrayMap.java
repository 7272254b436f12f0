/* Stand-in for Glide's CachedHashCodeArrayMap under the name a bundled fragment uses (Glide's class is final): a plain map. */
package util;

import java.util.HashMap;

public final class HashedArrayMap extends HashMap {
}
