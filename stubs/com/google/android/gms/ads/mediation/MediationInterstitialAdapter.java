/* Stand-in for the Google Mobile Ads SDK (not served here): a mediated interstitial's adapter. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
