/*
 * Handles a tap on a trade row: it records the row position in the shared Constant companion,
 * stores the tapped TutorTrade on the main screen reached through the adapter's listener, and then
 * requests an interstitial ad with a callback holding that screen.
 */
package app.learn.ui;

import android.view.View;

import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import app.prediction.NetworkStateListener;
import app.prediction.TutorTradeAdsListener;

public final class TradeClickListener implements View.OnClickListener {
    public final int position;
    public final TradeAdapter adapter;
    /**
     * The item captured at bind time; onClick casts it to TutorTrade, so any other type throws
     * ClassCastException.
     */
    public final Object stock;

    public TradeClickListener(int position, TradeAdapter adapter, Object stock) {
        this.position = position;
        this.adapter = adapter;
        this.stock = stock;
    }

    // Stores the chosen trade on the activity, then asks the ad network to show an interstitial.
    @Override
    public final void onClick(View it) {
        TradeAdapter owner = this.adapter;
        Object currentStock = this.stock;
        Constant.Companion constants = Constant.Companion;
        // The position is stored before the trade is set and before the ad request starts.
        constants.setAssetPos(position);
        TutorTrade tutorTrade = (TutorTrade) currentStock;
        NetworkStateListener networkStateListener = owner.listener;
        MainActivity mainActivity = (MainActivity) networkStateListener.target;
        mainActivity.tutorTrade = tutorTrade;
        AdNetwork adNetwork = mainActivity.adNetwork;
        int interAd = constants.getINTERSTITIAL_POST_LIST();
        AdsPref adsPref = mainActivity.adsPref;
        int clickCount = adsPref.getInterstitialAdInterval();
        adNetwork.showInterstitialAdNetwork(interAd, clickCount, new TutorTradeAdsListener(mainActivity));
    }
}
