/* Stand-in for datatransport's SQLiteEventStore under the obfuscated name a bundled fragment uses (datatransport is not served here);
 * only the member it calls, with a plain body. */
package e0;

public class h_2 implements f0.c_2 {
    public Object I(c0.a_2 section) {
        return null;
    }
}
