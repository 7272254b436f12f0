/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

public class g5_2 {
    public static void e(g5_2 target, u4 item, t4.a_2 callback) {
    }
}
