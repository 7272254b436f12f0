/*
 * Sends both results of a dashboard interstitial, dismissed or failed to load, to
 * openSolvenixScreen on the held CorevistaActivity, so navigation continues whether or not an ad
 * appears.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;

public final class CorevistaAdCallback implements AdsDismissInterface, AdsNotLoaded {
    public final CorevistaActivity activity;

    public CorevistaAdCallback(CorevistaActivity corevistaActivity) {
        this.activity = corevistaActivity;
    }

    @Override
    public void adsDismiss() {
        this.activity.openSolvenixScreen();
    }

    @Override
    public void adsNotLoaded() {
        this.activity.openSolvenixScreen();
    }
}
