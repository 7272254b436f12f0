/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

import com.google.android.gms.ads.rewarded.RewardItem;

public class r7 {
    public static void a(r7 target, RewardItem reward) {
    }
}
