/* Stand-in for a Firebase Analytics (measurement) background event under the obfuscated name a bundled fragment uses (not served
 * here): its timestamp, elapsed time and service. */
package H0;

public class z1_2 {
    public final long a;
    public final long b;
    public final y1_2 c;

    public z1_2(long a, long b, y1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
