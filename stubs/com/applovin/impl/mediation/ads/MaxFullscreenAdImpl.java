/* Stand-in for an AppLovin internal (AppLovin is not served here); only the nested member a bundled fragment calls, with a plain body. */
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void a(b_2 target, String adUnitId, MaxError error) {
        }
    }
}
