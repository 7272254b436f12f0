/* Stand-in for Glide's Option under the name a bundled fragment uses (Glide's renamed internal): a key compared by its name. */
package request;

public final class OptionKey {
    public final String key;

    public OptionKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionKey && key.equals(((OptionKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
