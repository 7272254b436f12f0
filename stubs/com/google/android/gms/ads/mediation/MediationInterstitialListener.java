/* Stand-in for AdMob's MediationInterstitialListener (Google Mobile Ads is not served here); only the members the bundled fragment calls. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
