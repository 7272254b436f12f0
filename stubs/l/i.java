/* Stand-in for Glide's Options under the obfuscated name a bundled fragment uses (Glide's renamed internal): values by option, else its default. */
package l;

import java.util.HashMap;

public final class i {
    public final HashMap values = new HashMap();

    public Object c(h_2 option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
