/* Stand-in for Meta's Audience Network SDK (not served here): the SDK start, which has nothing to
   start here. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
