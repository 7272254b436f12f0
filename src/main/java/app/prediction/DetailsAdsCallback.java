/*
 * Moves DetailsActivity on to its asset screen through the companion helper when an interstitial
 * ad is dismissed or fails to load. Navigation therefore follows either outcome.
 */
package app.prediction;

import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;

public final class DetailsAdsCallback implements AdsDismissInterface, AdsNotLoaded {
    public final DetailsActivity activity;

    public DetailsAdsCallback(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override
    public void adsDismiss() {
        DetailsActivity.Companion.startAssetActivity(this.activity);
    }

    @Override
    public void adsNotLoaded() {
        // Same navigation as adsDismiss, so a missing ad still leads to the asset screen.
        DetailsActivity.Companion.startAssetActivity(this.activity);
    }
}
