/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 target, String first, String second) {
    }
}
