/* Stand-in for datatransport's TransportContext under the name a bundled fragment uses (datatransport is not served here). */
package transport;

public class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
