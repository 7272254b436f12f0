/* Stand-in for Firebase Remote Config's realtime HTTP client under the obfuscated name a bundled fragment uses (Firebase is not
 * served here); only the members it reads and calls, with plain bodies. */
package j2;

import java.util.Date;
import java.util.concurrent.Executor;

public class m_2 {
    public final Metadata o = new Metadata();
    public Object i;
    public Executor f;

    public boolean a() {
        return false;
    }

    public void h() {
    }

    /** The stored fetch metadata. */
    public static class Metadata {
        public final Backoff backoff = new Backoff();

        public Backoff b() {
            return backoff;
        }
    }

    /** When the next fetch may start. */
    public static class Backoff {
        public Date b = new Date(0L);
    }
}
