/* Stand-in for a Firebase Analytics (measurement) runnable under the obfuscated name a bundled fragment uses (not served here). */
package H0;

public class r0_2 implements Runnable {
    public final int kind;
    public Object b;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
