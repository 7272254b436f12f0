/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class b8 {
    public static void e(b8 target, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
    }
}
