/*
 * Full-screen content callback with two behaviours, chosen by kind at construction. For the
 * app-open ad (kind 0), first and second hold optional dismiss and show-failure callbacks. Showing
 * sets AppOpenState.showing, and dismissal or a failure to show clears the stored ad and calls
 * AppOpenAds.preload so a new ad can load. For a mediation interstitial (kind 1), first is the
 * adapter and second the listener, and open and close events go to the listener with the adapter.
 * Kind 1 clicks and show failures go only to the base class.
 */
package ads.appopen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AppOpenContentCallback extends FullScreenContentCallback {

    // 0: app-open ad (dismiss and error callbacks), 1: mediation interstitial (adapter and listener)
    public final int kind;
    /**
     * Kind 0 casts it to Function0 and allows null; kind 1 casts it to the adapter.
     */
    public final Object first;
    public final Object second;

    // Forwards interstitial events to the mediation listener
    public AppOpenContentCallback(AbstractAdViewAdapter mAdView, MediationInterstitialListener mainListener) {
        super();
        this.kind = 1;
        this.first = mAdView;
        this.second = mainListener;
    }

    // Used when showing the app-open ad
    public AppOpenContentCallback(Function0 onDismissed,
                                  Function1 onFailedToShow) {
        super();
        this.kind = 0;
        this.first = onDismissed;
        this.second = onFailedToShow;
    }

    private final void noOp() {}

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("AppOpenHelper", "onAdFailedToShowFullScreenContent:showAdmobAppOpenAd ====>" + adError.getMessage());
                // The error callback runs before the ad is cleared and the reload starts.
                Function1 errorCallback = (Function1) second;
                if (errorCallback != null) errorCallback.invoke(adError);
                AppOpenState.appOpenAd = null;
                AppOpenAds.preload();
                return;
            }
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }



    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                AppOpenState.showing = true;
                return;
            default:
                ((MediationInterstitialListener) second).onAdOpened((AbstractAdViewAdapter) first);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Runs before showing turns false and the ad is cleared, so it still sees the old
                // state.
                Function0 dismissCallback = (Function0) first;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                AppOpenState.showing = false;
                // Must precede preload, because ensureLoaded starts a load only while no ad is
                // stored.
                AppOpenState.appOpenAd = null;
                AppOpenAds.preload();
                return;
            }
            default:
                ((MediationInterstitialListener) second).onAdClosed((AbstractAdViewAdapter) first);
                return;
        }
    }


}
