/* Stand-in for an obfuscated serial executor a bundled fragment uses (its library is not served here): a queue of jobs and the one
 * running; b() takes the next. */
package G2;

import java.util.ArrayDeque;

public class b_2 {
    public final Object c = new ArrayDeque();
    public Object d_3;

    public synchronized void b() {
        d_3 = ((ArrayDeque) c).poll();
    }
}
