/*
 * An instance is created on each notification-button click in TelvigoClickHandler and handed to
 * showDashboardInterstitialAdNetwork. It keeps only the activity, so both ad outcomes end in one
 * openResultScreen call.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.TelvigoActivity;

// Continues to the result screen whether the interstitial was dismissed or never loaded.
public final class TelvigoAdCallback implements AdsDismissInterface, AdsNotLoaded {

    /**
     * The activity whose openResultScreen runs when the ad flow ends.
     */
    public final TelvigoActivity activity;

    public TelvigoAdCallback(TelvigoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adsDismiss() {
        activity.openResultScreen();
    }

    @Override
    public void adsNotLoaded() {
        activity.openResultScreen();
    }
}
