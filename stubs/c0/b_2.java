/* Stand-in for datatransport's DefaultScheduler under the obfuscated name a bundled fragment uses (datatransport is not served here):
 * its logger, backend registry and guard. */
package c0;

import java.util.logging.Logger;

public class b_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final BackendRegistry c;
    public final f0.c_2 e;

    public b_2(BackendRegistry c, f0.c_2 e) {
        this.c = c;
        this.e = e;
    }

    /** The registry of transport backends by name. */
    public interface BackendRegistry {
        Y.g a(String name);
    }
}
