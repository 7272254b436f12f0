/* Stand-in for the Google Mobile Ads SDK (not served here): the adapter of the SDK's own mediated
   ads. */
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
