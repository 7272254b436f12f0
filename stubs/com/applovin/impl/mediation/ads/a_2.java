/* Stand-in for an AppLovin internal (AppLovin is not served here); only its nested type, which the bundled fragment names. */
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
