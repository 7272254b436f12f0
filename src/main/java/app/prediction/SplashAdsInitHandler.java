/*
 * Reports Unity Ads initialization for SplashActivity through debug logs tagged ContentValues.
 * Completion also logs the game ID from the activity's adsPref, and failure logs the error and
 * message.
 */
package app.prediction;

import android.util.Log;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdsInitHandler implements IUnityAdsInitializationListener {
    public final SplashActivity activity;

    public SplashAdsInitHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("ContentValues", "Unity Ads Initialization Complete");
        AdsPref adsPref = this.activity.adsPref;
        // This throws if the activity's adsPref is still null when the SDK reports completion.
        Intrinsics.checkNotNull(adsPref);
        Log.d("ContentValues", "Unity Ads Game ID : " + adsPref.getUnityGameId());
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // A null error or message throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("ContentValues", "Unity Ads Initialization Failed: [" + error + "] " + message);
    }
}
