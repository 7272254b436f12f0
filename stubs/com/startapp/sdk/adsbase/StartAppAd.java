/* Stand-in for the StartApp SDK (not served here): the interstitial. Every load answers "no fill"
   on the main thread; only a test may set testFill to make loads succeed. A shown ad is displayed
   and hidden at once. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAd implements Ad {
    public static boolean testFill;
    private static boolean autoInterstitial = true;

    private boolean ready;

    public StartAppAd(Context context) {
    }

    /** Stops the SDK from showing interstitials on its own; the app shows them itself. */
    public static void disableAutoInterstitial() {
        autoInterstitial = false;
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = testFill;
            if (ready) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
