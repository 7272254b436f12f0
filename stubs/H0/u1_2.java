/* Stand-in for a Firebase Analytics (measurement) upload component under the obfuscated name a bundled fragment uses (not served
 * here): its first-run time stamp. */
package H0;

public class u1_2 {
    public final M1_2 runtime;
    public final Stamp g = new Stamp();

    public u1_2(M1_2 runtime) {
        this.runtime = runtime;
    }

    public void k() {
    }

    /** A stored time. */
    public static class Stamp {
        public long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
