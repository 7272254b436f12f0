/*
 * Receives the result of an app-open ad load started by AppOpenAds.ensureLoaded. On success it
 * stores the ad in AppOpenState; on failure it leaves the ad null. Both paths clear the loading
 * flag and run the matching optional callback.
 */
package ads.appopen;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.prediction.SimpleCallback;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SimpleCallback onLoaded;
    public final SimpleCallback onFailed;

    public AppOpenLoadCallback(SimpleCallback onLoaded, SimpleCallback onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // State is updated before onLoaded runs, so the callback finds the ad ready to show.
        AppOpenState.loading = false;
        AppOpenState.appOpenAd = ad;
        SimpleCallback simpleCallback = onLoaded;
        if (simpleCallback != null) simpleCallback.invoke();

        Log.d("AppOpenHelper",  "onAdLoaded:loadAdmobAppOpenAd ====>");
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("AppOpenHelper", "onAdFailedToLoad:loadAdmobAppOpenAd ====>" + loadAdError.getMessage());
        // onFailed runs while loading is still true, so an ensureLoaded call made from inside it
        // does not start a new load.
        SimpleCallback simpleCallback = onFailed;
        if (simpleCallback != null) simpleCallback.invoke();
        AppOpenState.loading = false;
        AppOpenState.appOpenAd = null;
    }
}
