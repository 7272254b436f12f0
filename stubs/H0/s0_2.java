/* Stand-in for the Firebase Analytics (measurement) main object under the obfuscated name a bundled fragment uses (not served
 * here); only the members it reads and calls, with plain bodies. Its nested types are the unnamed types the fragment reaches. */
package H0;

public class s0_2 {
    public final Flags g = new Flags();
    public final Settings l = new Settings();
    public Object p;
    public final Log i_2 = new Log();

    public static void b(Object component) {
    }

    public static void c(Object component) {
    }

    public static void d(Object component) {
    }

    /** Feature checks. */
    public static class Flags {
        public boolean t() {
            return false;
        }

        public boolean q(Object scope, Object flag) {
            return false;
        }
    }

    /** Stored settings. */
    public static class Settings {
        public void e() {
        }

        public long m0() {
            return 0L;
        }
    }

    /** A log with its levels. */
    public static class Log {
        public final Level f = new Level();
        public final Level i = new Level();
        public final Level l = new Level();
        public final Level m = new Level();
    }

    /** One log level. */
    public static class Level {
        public void a(Object first, String message, Object second) {
            android.util.Log.d("FA", message + " " + first + " " + second);
        }

        public void b(String message) {
            android.util.Log.d("FA", message);
        }

        public void c(String message, Object value) {
            android.util.Log.d("FA", message + " " + value);
        }
    }

    /** A flag that can be set. */
    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    /** A task that can be cancelled. */
    public static class Task {
        public void a() {
        }
    }
}
