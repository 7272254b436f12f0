/* Stand-in for an AppLovin internal (AppLovin is not served here); only the members a bundled fragment calls, with plain bodies. */
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class b1_2 {
    public static void a(b1_2 target, com.applovin.impl.sdk.ad.b_2 ad, CustomTabsSession session) {
    }

    public static void b(b1_2 target, List list, CustomTabsSession session) {
    }
}
