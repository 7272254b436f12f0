/* Stand-in for datatransport's CctTransportBackend.HttpResponse under the name a bundled fragment uses (datatransport is not served here). */
package backend;

import java.net.URL;

public class UploadResult {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public UploadResult(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
