package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity;

// Handles both the ad dismissed and the ad not loaded callbacks the same way.
public final class SolvenixAdCallback implements AdsDismissInterface, AdsNotLoaded {

    public final SolvenixActivity activity;

    /**
     * Both callbacks open the next screen, so navigation continues whether the interstitial was
     * shown and closed or never loaded.
     */
    public SolvenixAdCallback(SolvenixActivity activity) {
        this.activity = activity;
    }

    // called when the interstitial ad is dismissed
    @Override
    public void adsDismiss() {
        activity.openBitnexaScreen();
    }

    // called when the interstitial ad could not be loaded
    @Override
    public void adsNotLoaded() {
        activity.openBitnexaScreen();
    }
}
