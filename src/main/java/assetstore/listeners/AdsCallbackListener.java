/*
 * Routes both outcomes of an interstitial attempt, the ad being dismissed or the ad failing to
 * load, to the same openNextScreen call on the held activity, so navigation continues whether or
 * not an ad appears.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity;

/**
 * Ads callback handler.
 * Combines AdsDismissInterface and AdsNotLoaded in one class.
 */
public final class AdsCallbackListener
        implements AdsDismissInterface, AdsNotLoaded {

    public final FinceateActivity activity;

    public AdsCallbackListener(FinceateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adsDismiss() {
        activity.openNextScreen();
    }

    @Override
    public void adsNotLoaded() {
        activity.openNextScreen();
    }
}
