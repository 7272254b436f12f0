/* Stand-in for Glide's Options under the name a bundled fragment uses (Glide's renamed internal): option values in a plain map. */
package request;

import java.util.HashMap;

public final class OptionSet {
    public final HashMap values = new HashMap();

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionSet && values.equals(((OptionSet) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
