/* Stand-in for an AppLovin internal (AppLovin is not served here); only the members a bundled fragment calls, with plain bodies. */
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class v3_2 {
    public static void b(v3_2 target, View view, List list) {
    }

    public static void c(v3_2 target, String name, Runnable runnable) {
    }
}
