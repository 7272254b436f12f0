/*
 * An instance is created on each notification-button click in SynerbyteClickHandler and passed to
 * showDashboardInterstitialAdNetwork. It keeps only the activity, so either ad outcome ends in the
 * same openSimulator call on it.
 */
package assetstore.listeners;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity;

// Continues to the simulator whether the interstitial was dismissed or never loaded.
public final class SynerbyteAdCallback implements AdsDismissInterface, AdsNotLoaded {

    /**
     * The activity whose openSimulator runs when the ad flow ends.
     */
    public final SynerbyteActivity activity;

    public SynerbyteAdCallback(SynerbyteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adsDismiss() {
        activity.openSimulator();
    }

    @Override
    public void adsNotLoaded() {
        activity.openSimulator();
    }
}
