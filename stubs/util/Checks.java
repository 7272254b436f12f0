/* Stand-in for Glide's Preconditions under the name a bundled fragment uses; hands on to Glide's own class. */
package util;

import com.bumptech.glide.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
