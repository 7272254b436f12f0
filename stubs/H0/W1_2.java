/* Stand-in for a Firebase Analytics (measurement) component under the obfuscated name a bundled fragment uses (not served here). */
package H0;

public class W1_2 {
    public final M1_2 runtime;

    public W1_2(M1_2 runtime) {
        this.runtime = runtime;
    }

    public void k() {
    }
}
