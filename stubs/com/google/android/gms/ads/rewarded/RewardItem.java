/* Stand-in for AdMob's RewardItem (Google Mobile Ads is not served here); a type only, as the bundled fragment uses it. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
