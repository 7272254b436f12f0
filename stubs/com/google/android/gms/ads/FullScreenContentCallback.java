/* Stand-in for AdMob's FullScreenContentCallback (Google Mobile Ads is not served here): the callbacks the app's subclass overrides,
 * each doing nothing by default. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
