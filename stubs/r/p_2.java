/* Stand-in for Glide's ModelCache.ModelKey under the obfuscated name a bundled fragment uses (Glide's package-private internal):
 * a pooled key wrapping one model. */
package r;

import java.util.ArrayDeque;

public final class p_2 {
    public static final ArrayDeque b = new ArrayDeque();
    public Object model;

    public static p_2 a(Object model) {
        p_2 key;
        synchronized (b) {
            key = (p_2) b.poll();
        }
        if (key == null) {
            key = new p_2();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && java.util.Objects.equals(model, ((p_2) other).model);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(model);
    }
}
