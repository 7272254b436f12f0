/* Stand-in for datatransport's CctTransportBackend under the obfuscated name a bundled fragment uses (datatransport is not served
 * here); only the member it calls: the event is passed on unchanged. */
package V;

import X.i;

public class c_2 implements Y.g {
    public i a(i event) {
        return event;
    }
}
