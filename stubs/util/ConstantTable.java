/* Stand-in for Glide's Util under the name the bundled fragments use; the hashing hands on to Glide's own Util. */
package util;

import com.bumptech.glide.util.Util;

public final class ConstantTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
    public static final char[] chars = CHARS;

    private ConstantTable() {
    }

    public static int hashInt(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    public static int hashObject(int accumulator, Object value) {
        return Util.hashCode(value, accumulator);
    }

    public static boolean bothNullOrEqual(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
