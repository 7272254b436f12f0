/* Stand-in for the Google Mobile Ads SDK (not served here): a rewarded ad's reward. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
