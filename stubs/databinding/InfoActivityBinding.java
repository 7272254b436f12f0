/* Stand-in for datatransport's CctTransportBackend.HttpRequest under the name a bundled fragment uses (datatransport is not served here). */
package databinding;

public class InfoActivityBinding {
    public final Object url;
    public final Object payload;
    public final Object apiKey;

    public InfoActivityBinding(Object url, Object payload, Object apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
