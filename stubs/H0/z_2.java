/* Stand-in for the Firebase Analytics (measurement) feature flags under the obfuscated name a bundled fragment uses (not served here). */
package H0;

public final class z_2 {
    public static final Object D0 = "background_event";

    private z_2() {
    }
}
