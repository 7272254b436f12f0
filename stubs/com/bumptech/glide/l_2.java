/* Stand-in for Glide's RequestManager lifecycle hook under the obfuscated name a bundled fragment uses (the real lifecycle field is
 * package-private): a lifecycle that keeps its listeners. */
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final Lifecycle c = new Lifecycle();

    /** Keeps the listeners added to it. */
    public static class Lifecycle {
        public final List<Object> listeners = new ArrayList<>();

        public void g(Object listener) {
            listeners.add(listener);
        }
    }
}
