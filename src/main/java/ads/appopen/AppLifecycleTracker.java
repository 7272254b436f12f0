/*
 * Tracks activity lifecycle events to drive app-open ads through the shared state in AppOpenState.
 * Creation adds FLAG_SECURE to the window when the static adsPrefs reports the secure flag, and
 * each resume of an activity other than SplashActivity records it in AppOpenState.activityHolder
 * for later ad display. Starts and stops keep startedCount and the activities list in step. The
 * start that takes the count from 0 to 1 tries to show a loaded ad when the open-ad interval
 * setting is 2, and the stop that brings it back to 0 asks AppOpenAds to preload one. The static
 * instance field holds one shared tracker.
 */
package ads.appopen;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Read only in onActivityCreated; while it is null, no window gets FLAG_SECURE.
     */
    public static AdsPref adsPrefs;
    /**
     * The loops in onActivityStarted and onActivityStopped run once per entry here. While this
     * list is empty, they neither show nor preload an ad.
     * It holds the started activities: exactly one at a start from the background and at the last stop.
     */
    public final ArrayList activities;
    /**
     * Number of activities started but not yet stopped, so 0 means none is visible; a new activity
     * starts before the old one stops, so moving between screens does not pass through 0.
     */
    public int startedCount;
    /**
     * Shared instance; the public constructor still allows more trackers, each with its own count
     * and list, while adsPrefs stays static and shared by all.
     */
    public final static AppLifecycleTracker instance=new AppLifecycleTracker();

    public AppLifecycleTracker(){
        this.activities = new ArrayList<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("TAG", "onActivityCreated: ====>" + activity.getLocalClassName());

        // Only creation sets the flag, so an activity created before adsPrefs is set, or before
        // the flag turns on, keeps its window unchanged.
        if (adsPrefs!=null && adsPrefs.isSecureFlag()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("TAG", "onActivityDestroyed: ====>" + activity.getLocalClassName());

        // The destruction of MainActivity, or of the held activity, clears the holder, so it never
        // keeps a destroyed activity.
        if (Intrinsics.areEqual(activity.getLocalClassName(), "activities.MainActivity")
                || (AppOpenState.activityHolder != null && AppOpenState.activityHolder.activity == activity)) {
            AppOpenState.activityHolder = null;
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("TAG", "onActivityResumed: ====>" + activity.getLocalClassName());
        // SplashActivity is never recorded, so an ad shown on a return from the background targets
        // the last other activity that resumed.
        if (!Intrinsics.areEqual(activity.getLocalClassName(), "activities.SplashActivity")) {
            AppOpenState.activityHolder = new ActivityHolder(activity);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("TAG", "onActivityStarted: ====>" + activity.getLocalClassName());
        // Added before the count check, so the loop below also sees the activity starting now.
        this.activities.add(activity);
        if (this.startedCount == 0) {
            Iterator iterator = this.activities.iterator();

            while (iterator.hasNext()) {
                iterator.next();
                // Uses the held activity, not the one starting now; with no holder, nothing is
                // shown.
                ActivityHolder holder = AppOpenState.activityHolder;
                if (holder != null) {


                    // True only when OPEN_ADS_INTERVAL is exactly 2; mask 14 has bits 4 and 8 set,
                    // so showAd drops both callbacks, which are null here anyway.
                    if (!(Config.Companion.getOPEN_ADS_INTERVAL() != 2)) {
                        AppOpenAds.showAd(holder.activity, null, null,14);
                    }
                }
            }
        }

        // Incremented after the check, so the check sees 0 only on the first start after every
        // activity has stopped.
        ++this.startedCount;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("TAG", "onActivityStopped: ====>" + activity.getLocalClassName());
        // Decremented before the check, so the branch runs on the stop that leaves no started
        // activity.
        --this.startedCount;
        if (this.startedCount == 0) {
            Iterator iterator = this.activities.iterator();

            while (iterator.hasNext()) {
                iterator.next();
                if (AppOpenState.activityHolder != null) {
                    // ensureLoaded starts a load only when the ad prefs are on, no ad is stored or
                    // loading, and the interval setting is not 1, because preload passes false for
                    // isCalledFromShowAd.
                    AppOpenAds.preload();
                }
            }
        }
        // Removed after the loop, so at the last stop the loop still sees this activity.
        this.activities.remove(activity);
    }
}
