/* Stand-in for a Firebase Analytics (measurement) session service under the obfuscated name a bundled fragment uses (not served
 * here); only the members it reads and calls, with plain bodies. */
package H0;

import android.os.Bundle;

public class y1_2 {
    public Object a;
    public Object c;
    public boolean d;
    public final Tracker f = new Tracker();
    private final s0_2.Log log = new s0_2.Log();
    private final State state = new State();
    private final Events events = new Events();

    public s0_2.Log zzj() {
        return log;
    }

    public State c() {
        return state;
    }

    public void e() {
    }

    public Events f() {
        return events;
    }

    /** Session timing. */
    public static class Tracker {
        public final s0_2.Task c = new s0_2.Task();

        public void a(long elapsed, boolean first, boolean second) {
        }
    }

    /** Stored state with the background flag. */
    public static class State {
        public final s0_2.Flag t = new s0_2.Flag();
    }

    /** Event logging. */
    public static class Events {
        public void z(String origin, String name, Bundle params, long timestamp) {
        }
    }
}
