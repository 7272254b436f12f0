/*
 * Routes both interstitial ad outcomes to the Netronix activity. Whether the ad is dismissed or
 * never loads, the user moves on through openCorevistaActivity, so a missing ad never stalls
 * navigation past this point.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;

public final class NetronixAdsCallback implements AdsNotLoaded, AdsDismissInterface {
    public final NetronixActivity activity;

    public NetronixAdsCallback(NetronixActivity activity) {
        this.activity = activity;
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        this.activity.openCorevistaActivity();
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        this.activity.openCorevistaActivity();
    }
}
