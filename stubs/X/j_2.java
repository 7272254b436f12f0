/* Stand-in for datatransport's TransportContext under the obfuscated name a bundled fragment uses (datatransport is not served here). */
package X;

public class j_2 {
    public final String a;

    public j_2(String backendName) {
        this.a = backendName;
    }
}
