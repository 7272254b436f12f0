/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(MaxAdViewImpl target, a_2.a_3 listener, com.applovin.impl.mediation.d.b_2 ad) {
    }
}
