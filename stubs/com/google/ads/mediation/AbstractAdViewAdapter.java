/* Stand-in for AdMob's mediation AbstractAdViewAdapter (Google Mobile Ads is not served here); a type only, as the bundled fragment uses it. */
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
