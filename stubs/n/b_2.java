/* Stand-in for an obfuscated weak resource reference a bundled fragment uses (Glide's active-resources reference). */
package n;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b_2 extends WeakReference<Object> {
    public b_2(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
