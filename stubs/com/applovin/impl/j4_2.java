/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

import java.util.concurrent.Executor;

public class j4_2 {
    public static void d(j4_2 target, Executor executor, b_2 item) {
    }

    public static class b_2 {
    }
}
