/* Stand-in for an AppLovin internal (AppLovin is not served here); only its nested type, which the bundled fragment names. */
package com.applovin.impl.mediation;

public class d {
    public static class b_2 {
    }
}
