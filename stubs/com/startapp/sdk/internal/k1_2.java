/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public final class k1_2 {
    private k1_2() {
    }

    public static void a(Context context, BannerListener listener, View view) {
    }
}
