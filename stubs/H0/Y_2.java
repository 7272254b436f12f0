/* Stand-in for a Firebase Analytics (measurement) internal under the obfuscated name a bundled fragment uses (not served here). */
package H0;

public class Y_2 {
    public final M1_2 a;

    public Y_2(M1_2 a) {
        this.a = a;
    }
}
