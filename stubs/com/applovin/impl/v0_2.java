/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

import android.app.Activity;

public class v0_2 {
    public static void b(v0_2 target, r0_2 item, Activity activity) {
    }
}
