/* Stand-in for Glide's Option under the obfuscated name a bundled fragment uses (Glide's renamed internal): a named key with a default. */
package l;

public final class h_2 {
    public final Object defaultValue;
    public final String key;

    private h_2(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static h_2 a(Object defaultValue, String key) {
        return new h_2(defaultValue, key);
    }
}
