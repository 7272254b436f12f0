/*
 * Shows a custom interstitial dialog when enabled, otherwise reports closure at once; adsPref and
 * dialog must be set first.
 */
package ads.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;

public final class InterstitialAd {

    public AdsPref adsPref;

    public Activity activity;

    public Dialog dialog;

    public AdsClosedListener listener;

    public final void showAd(AdsClosedListener listener) {

        this.listener = listener;
        // Only the exact value "on" shows the dialog.
        if( adsPref.getHomeAdTypeInterstitial().equals("on") )
            dialog.show();
        else
            listener.onCustAdsClosed();
    }

}
