/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(Context context, AdEventListener listener, Ad ad) {
    }
}
