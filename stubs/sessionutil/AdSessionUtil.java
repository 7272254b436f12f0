/* Stand-in for the IAB Open Measurement session precondition helper (OMID is not served here); only the member the bundled fragment calls. */
package sessionutil;

import adsession.NativeAdSession;

public final class AdSessionUtil {
    private AdSessionUtil() {
    }

    public static void validate(NativeAdSession session) {
        if (session == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
    }
}
