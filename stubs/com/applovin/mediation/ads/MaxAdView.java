/* Stand-in for the AppLovin MAX SDK (not served here): a banner, an empty view whose loads find no
   ad. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
    }
}
