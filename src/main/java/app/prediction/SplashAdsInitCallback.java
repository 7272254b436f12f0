/*
 * Logs the Unity Ads initialization result for SplashActivity under the tag ContentValues. On
 * success it also logs the game ID read from the activity's adsPref.
 */
package app.prediction;

import android.util.Log;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdsInitCallback implements IUnityAdsInitializationListener {
    public final SplashActivity activity;

    public SplashAdsInitCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("ContentValues", "Unity Ads Initialization Complete");
        AdsPref adsPref = this.activity.adsPref;
        // adsPref must already be set on the activity when initialization completes, or
        // checkNotNull throws inside this callback.
        Intrinsics.checkNotNull(adsPref);
        Log.d("ContentValues", "Unity Ads Game ID : " + adsPref.getUnityGameId());
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Both arguments are checked for null before the log line, which is formatted as "[error]
        // message".
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("ContentValues", "Unity Ads Initialization Failed: [" + error + "] " + message);
    }
}
