/*
 * Sends both results of a dashboard interstitial, dismissed or failed to load, to the same
 * openTelvigoScreen call on the held BitnexaActivity, so the user moves on from the screen in
 * either case.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;

public final class BitnexaAdCallback implements AdsDismissInterface, AdsNotLoaded {
    public final BitnexaActivity activity;

    public BitnexaAdCallback(BitnexaActivity bitnexaActivity) {
        this.activity = bitnexaActivity;
    }

    @Override
    public void adsDismiss() {
        this.activity.openTelvigoScreen();
    }

    @Override
    public void adsNotLoaded() {
        this.activity.openTelvigoScreen();
    }
}
