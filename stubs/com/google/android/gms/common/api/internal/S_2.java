/* Stand-in for an obfuscated Play services API client wrapper a bundled fragment uses (no such class in play-services-base): its client and connect call. */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public class S_2 {
    public final Api.Client b;

    public S_2(Api.Client b) {
        this.b = b;
    }

    public void e() {
    }
}
