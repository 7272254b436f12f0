/*
 * Listens for Unity Ads initialization on behalf of SplashActivity and only writes debug logs
 * under the tag ContentValues. A successful start also logs the game ID held by the activity's
 * adsPref.
 */
package app.prediction;

import android.util.Log;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import kotlin.jvm.internal.Intrinsics;

public final class SplashUnityInitListener implements IUnityAdsInitializationListener {
    public final SplashActivity activity;

    public SplashUnityInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("ContentValues", "Unity Ads Initialization Complete");
        AdsPref adsPref = this.activity.adsPref;
        // The game ID lookup requires adsPref to be assigned first; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(adsPref);
        Log.d("ContentValues", "Unity Ads Game ID : " + adsPref.getUnityGameId());
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The failure log joins the error in brackets with the message, after both are checked for
        // null.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("ContentValues", "Unity Ads Initialization Failed: [" + error + "] " + message);
    }
}
