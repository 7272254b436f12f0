/* Stand-in for datatransport's schedule callback under the obfuscated name a bundled fragment uses (datatransport is not served here). */
package C1;

public interface j_2 {
    /** The outcome of scheduling an event: null on success, else the error. */
    void a(Exception error);
}
