package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

// Handles both the ad dismissed and the ad not loaded callbacks the same way: on to Quantis.
public final class InterstitialListener implements AdsDismissInterface, AdsNotLoaded {

    public final VeltrixActivity activity;

    public InterstitialListener(VeltrixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adsDismiss() {
        activity.openQuantisActivity();
    }

    @Override
    public void adsNotLoaded() {
        activity.openQuantisActivity();
    }
}
