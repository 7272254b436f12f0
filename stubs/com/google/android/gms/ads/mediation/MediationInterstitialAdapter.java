/* Stand-in for AdMob's MediationInterstitialAdapter (Google Mobile Ads is not served here); a type only, as the bundled fragment uses it. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
