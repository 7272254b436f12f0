/* Stand-in for the IAB Open Measurement native ad session (OMID is not served here); only the fields the bundled fragment reads. */
package adsession;

import app.runnables.AdSessionState;

public class NativeAdSession extends AdSession {
    public final AdSessionConfiguration context;
    public boolean started;
    public final AdSessionState state = new AdSessionState();

    public NativeAdSession(AdSessionConfiguration context) {
        this.context = context;
    }
}
