package ads.appopen;

import android.content.SharedPreferences;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialUtils.Application;

/**
 * Holds shared state for app-open ads.
 *
 * This object keeps track of the preloaded ad,
 * loading/showing flags, and current Activity.
 */
public abstract class AppOpenState {

    /** Current preloaded app-open ad, or null if none. */
    public static AppOpenAd appOpenAd;

    /** True if an app-open ad is currently loading. */
    public static boolean loading;

    /** True if an app-open ad is currently being displayed. */
    public static boolean showing;

    /** Holder of the most recently resumed Activity. */
    public static ActivityHolder activityHolder;

    /**
     * Source of the ad_status, ad_type_appOpen and unit id settings that AppOpenAds.ensureLoaded
     * checks before loading.
     */
    public static SharedPreferences prefs;

    /**
     * Context passed to AppOpenAd.load.
     */
    public static Application application;


}
