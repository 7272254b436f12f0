/*
 * Routes both outcomes of an interstitial ad to the Infranext activity. Whether the ad is
 * dismissed or fails to load, the user proceeds to the result screen, so a missing ad never blocks
 * that step.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;

public final class InfranextAdsCallback implements AdsNotLoaded, AdsDismissInterface {
    public final InfranextActivity activity;

    public InfranextAdsCallback(InfranextActivity activity) {
        this.activity = activity;
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        this.activity.openResultScreen();
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        this.activity.openResultScreen();
    }
}
