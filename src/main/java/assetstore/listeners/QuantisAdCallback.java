package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;

// Handles both the ad dismissed and the ad not loaded callbacks the same way.
public final class QuantisAdCallback implements AdsDismissInterface, AdsNotLoaded {

    public final QuantisActivity activity;

    /**
     * Both callbacks open the next screen, so navigation continues whether the interstitial was
     * shown and closed or never loaded.
     */
    public QuantisAdCallback(QuantisActivity activity) {
        this.activity = activity;
    }

    // called when the interstitial ad is dismissed
    @Override
    public void adsDismiss() {
        activity.openNetronixActivity();
    }

    // called when the interstitial ad could not be loaded
    @Override
    public void adsNotLoaded() {
        activity.openNetronixActivity();
    }
}
