/*
 * Handles clicks for DetailsActivity by action code. Action 0 triggers the activity's back
 * handling. Any other code asks the activity's AdNetwork for an interstitial, passing a
 * DetailsAdsCallback that opens the asset screen after the ad closes or fails to load. The
 * activity must have adNetwork and adsPref set before that click.
 */
package app.prediction;

import android.view.View;

import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {
    public final int action;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity detailsActivity, int i) {
        this.action = i;
        this.activity = detailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DetailsActivity detailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.onBackPressed();
                return;
            default:
                DetailsActivity detailsActivity2 = this.activity;
                AdNetwork adNetwork = detailsActivity2.adNetwork;
                // checkNotNull throws if adNetwork or adsPref has not been assigned on the
                // activity.
                Intrinsics.checkNotNull(adNetwork);
                AdsPref adsPref = detailsActivity2.adsPref;
                Intrinsics.checkNotNull(adsPref);
                // This branch never opens the asset screen itself. Moving on depends entirely on
                // DetailsAdsCallback being invoked.
                adNetwork.showInterstitialAdOtherNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), adsPref.getInterstitialAdInterval(), new DetailsAdsCallback(detailsActivity2));
                return;
        }
    }
}
