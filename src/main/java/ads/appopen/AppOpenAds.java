package ads.appopen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialUtils.Application;

import app.prediction.SimpleCallback;

/**
 * App-open ad helper for the app.
 *
 *  - loads an ad when ads are enabled and none is loaded or loading,
 *  - shows the loaded ad after a short delay,
 *  - reloads after the ad is dismissed or fails to show.
 */
public final class AppOpenAds {

    /**
     * A load starts only when ad_status and ad_type_appOpen are not "off", the unit id is not "0",
     * no ad is held, no load is running, and the interval setting is not 1 unless this call comes
     * from showing.
     */
    public static void ensureLoaded(SimpleCallback onLoaded, SimpleCallback onFailed, boolean isCalledFromShowAd) {

        if (!Intrinsics.areEqual(AppOpenState.prefs != null ? AppOpenState.prefs.getString("ad_status", "off") : null, "off")
                && !Intrinsics.areEqual( AppOpenState.prefs != null ? AppOpenState.prefs.getString("ad_type_appOpen", "off") : null, "off")
                && !Intrinsics.areEqual( AppOpenState.prefs != null ? AppOpenState.prefs.getString("admob_app_open_ad_unit_id", "0") : null, "0")
                && AppOpenState.appOpenAd == null
                && !AppOpenState.loading
                && (Config.Companion.getOPEN_ADS_INTERVAL() != 1 || isCalledFromShowAd)) {

            // loading is set before the asynchronous load, so a second call made before the result
            // arrives does not start a duplicate load.
            AppOpenState.loading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    (Application) AppOpenState.application,
                    String.valueOf(AppOpenState.prefs != null ? AppOpenState.prefs.getString("admob_app_open_ad_unit_id", "ca-app-pub-3940256099942544/9257395921") : null),
                    request,
                    new AppOpenLoadCallback(onLoaded, onFailed)
            );
            return;
        }

        // When no load was started, onLoaded runs if an ad is already held. Otherwise onFailed
        // runs, even while an earlier load is still in flight.
        if (AppOpenState.appOpenAd != null) {
            if (onLoaded!= null) {
                onLoaded.invoke();
                return;
            }
        }else {
            SimpleCallback simpleCallback = onFailed;
            if (simpleCallback != null) simpleCallback.invoke();
        }
    }



    /**
     * Background reload with no callbacks. It does nothing while the interval setting is 1.
     */
    public static void preload() {
        ensureLoaded(null, null, false);
    }

    /**
     * Shows the loaded ad if one is ready and none is showing; otherwise reports
     * failure through onFailed. Bits 4 and 8 of mask drop onDismissed and onFailed.
     */
    public static void showAd(Activity activity, SimpleCallback onDismissed, Function1 onFailed,
                              int mask) {
        // Example: mask 14 (binary 1110) has bits 4 and 8 set, so both callbacks are dropped. Bit
        // 2 has no effect here.
        if ((mask & 4) != 0) {
            onDismissed = null;
        }
        if ((mask & 8) != 0) {
            onFailed = null;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Showing is deferred 250 ms on the main looper. The ad is read again when the Runnable
        // fires, not now.
        if (AppOpenState.appOpenAd != null && !AppOpenState.showing) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DispatchRunnable(activity, onDismissed, onFailed, 0),
                    250L
            );
            return;
        }

        // The failure callback always gets null as its argument here.
        if (onFailed != null) onFailed.invoke(null);
    }


}
