/* Stand-in for an obfuscated Play services sign-in coordinator a bundled fragment uses (no such class in play-services-base): its result callback. */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class e0_2 {
    public final Callback g;

    public e0_2(Callback g) {
        this.g = g;
    }

    /** Receives the connection result. */
    public interface Callback {
        void b(ConnectionResult result);
    }
}
