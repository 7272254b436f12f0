/* Stand-in for an obfuscated reference cleaner a bundled fragment uses (Glide's active-resources queue): its queue and the cleanup of one reference. */
package f2;

import java.lang.ref.ReferenceQueue;

public class r_2 {
    public final Object d = new ReferenceQueue();

    public void g(n.b_2 reference) {
        reference.clear();
    }
}
