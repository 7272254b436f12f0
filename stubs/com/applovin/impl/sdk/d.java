/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl.sdk;

public class d {
    public static void b(d target, c_2.a_2 item) {
    }
}
