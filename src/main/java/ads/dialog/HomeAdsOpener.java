/*
 * Runs after a click handler dismisses an ad dialog and opens the home ads URL in a viewing
 * activity. The type picks where the preference and activity come from: type 0 reads them from the
 * InterstitialAd behind a ClickHandler, and any other type from the AdsDialogState behind a
 * DialogClickHandler.
 */
package ads.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;

import adsdialog.AdsDialogState;

/**
 * Opens the home ads URL,
 * shared by the interstitial and the dialog click handlers.
 */
public final class HomeAdsOpener implements Runnable {

    public final int type;

    public final View.OnClickListener listener;

    public HomeAdsOpener(View.OnClickListener listener, int type) {

        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void run() {

        switch (type) {

            // The listener must be the ClickHandler that posted this runnable, so its target is
            // the InterstitialAd.
            case 0:
                final InterstitialAd interstitialAd =
                    (InterstitialAd)((ClickHandler)listener).target;
                try {
                    final Uri uri = Uri.parse(
                        interstitialAd.adsPref.getHomeAdsUrl() );
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    safeStartActivity(
                        interstitialAd.activity,intent
                    );
                }
                catch (Exception e) {
                    // Parse or launch failures, such as no app handling the URL, are only printed,
                    // so run returns normally.
                    e.printStackTrace();
                }
                break;

            // Here the listener is a DialogClickHandler, whose state supplies the preference and
            // the SplashActivity.
            default:
                final AdsDialogState state = ((DialogClickHandler)listener).state;
                try {
                    final Uri uri = Uri.parse(
                        ((AdsPref)state.adsPref).getHomeAdsUrl() );
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    safeStartActivity(
                        (SplashActivity)state.activity, intent
                    );
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /** Logs the call and starts the activity unless the intent is null. */
    public static void safeStartActivity(Context context, Intent intent) {

        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the log line.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
