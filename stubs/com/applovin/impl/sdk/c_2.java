/* Stand-in for an AppLovin internal (AppLovin is not served here): its nested listener interface (one method) and the type it takes. */
package com.applovin.impl.sdk;

public class c_2 {
    public interface b_2 {
        void a(a_2 item);
    }

    public static class a_2 {
    }
}
