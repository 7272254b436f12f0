package splash;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logging-only listener for the Mobile Ads start; 0 is the Audience Network branch of the splash, 1
 * the AdMob branch.
 */
public final class SplashMobileAdsInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public SplashMobileAdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("ContentValues", "Mobile Ads Initialization Complete (" + (kind == 0 ? "facebook" : "admob") + ")");
    }
}
