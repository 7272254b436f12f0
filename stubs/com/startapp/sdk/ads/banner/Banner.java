/* Stand-in for the StartApp SDK (not served here): a banner, an empty view whose loads find no
   ad. */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public final class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    public void loadAd(int width, int height) {
    }
}
