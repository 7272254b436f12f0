/* Stand-in for Play services' WakeLock under the obfuscated name a bundled fragment uses (play-services-stats is not served here):
 * a counted lock with a tag. */
package L0;

public class a_2 {
    public final Object a = new Object();
    public int c;
    public String j;

    public a_2(String tag) {
        this.j = tag;
    }

    public boolean b() {
        return c > 0;
    }

    public void d() {
        if (c > 0) {
            c--;
        }
    }

    public void e() {
        c = 0;
    }
}
