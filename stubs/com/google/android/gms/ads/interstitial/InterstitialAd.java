/* Stand-in for the Google Mobile Ads SDK (not served here): the interstitial ad. Every load answers
   "no fill"; only a test may set testFill to make loads succeed. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    public static boolean testFill;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answer(testFill, InterstitialAd::new, callback);
    }
}
