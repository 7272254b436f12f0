/* Stand-in for Play services' GooglePlayServicesUtilLight notification flag under the obfuscated name a bundled fragment uses (the real field is package-private). */
package t0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i {
    public static final AtomicBoolean a = new AtomicBoolean();

    private i() {
    }
}
