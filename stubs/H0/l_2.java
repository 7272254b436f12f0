/* Stand-in for the Firebase Analytics (measurement) storage under the obfuscated name a bundled fragment uses (not served here);
 * only the members it calls, with plain bodies. */
package H0;

public class l_2 {
    public final M1_2 runtime;

    public l_2(M1_2 runtime) {
        this.runtime = runtime;
    }

    public void k() {
    }

    public void c0() {
    }
}
