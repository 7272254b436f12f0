package splash;

import android.app.Dialog;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;

import ads.appopen.AppOpenAds;
import adsdialog.AdsDialogState;
import app.prediction.SimpleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash's app-open ad step. 1: the ad loaded, so it shows first and its closing (or its failing
 * to show) goes on. 2: no ad, so the house-ad dialog shows when house ads are on (its closing goes
 * on through onAdsClosed), else the splash goes on at once. Any other kind goes on.
 */
public final class SplashAdLoadCallback implements SimpleCallback, Function1<Object, Unit> {
    public final SplashActivity activity;
    public final int kind;

    public SplashAdLoadCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                AppOpenAds.showAd(activity, new SplashAdLoadCallback(activity, 0), new SplashAdLoadCallback(activity, 0), 0);
                break;
            case 2:
                AdsPref adsPref = activity.adsPref;
                if (adsPref.getAdStatus().equals(Constant.Companion.getAD_STATUS_ON())
                        && adsPref.getHomeAdTypeInterstitial().equals("on")) {
                    ((Dialog) new AdsDialogState(activity).dialog).show();
                    break;
                }
                activity.proceed();
                break;
            default:
                activity.proceed();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The app-open ad failed to show. */
    @Override
    public Unit invoke(Object adError) {
        return invoke();
    }
}
