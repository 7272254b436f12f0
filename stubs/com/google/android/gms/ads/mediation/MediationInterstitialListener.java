/* Stand-in for the Google Mobile Ads SDK (not served here): told when a mediated interstitial opens
   and closes. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
