/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class l2_2 {
    private l2_2() {
    }

    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }
}
