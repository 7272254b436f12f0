/* Stand-in for an AppLovin internal (AppLovin is not served here); only the member a bundled fragment calls, with a plain body. */
package com.applovin.impl;

import java.util.List;

public class z1_2 {
    public static void b(z1_2 target, y1_2 item, List list) {
    }
}
