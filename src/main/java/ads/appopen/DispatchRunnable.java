/*
 * Runnable that performs one of many deferred calls, picked by the kind given at construction,
 * with three stored objects as arguments. Kind 0 shows the stored app-open ad on an Activity and
 * attaches an AppOpenContentCallback; AppOpenAds.showAd posts it to the main looper with a 250 ms
 * delay. Kind 2 hands an event to a backend and reports the outcome to a callback that only its
 * own constructor sets. The default branch completes a TaskCompletionSource after its call. Every
 * other kind casts target, first and second to the types of one call and forwards them.
 */
package ads.appopen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.i;
import X.j_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0_2;
import com.applovin.impl.t4;
import com.applovin.impl.u4;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.onesignal.core.activities.PermissionsActivity;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.a0_2;
import com.startapp.sdk.internal.b7;
import com.startapp.sdk.internal.ed;
import com.startapp.sdk.internal.k1_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch of run(); any value without its own case, such as 26 or a negative
     * number, runs the default branch.
     */
    public final int kind;
    /**
     * Holds the receiver or an argument of the call; each branch casts it, so a mismatched type
     * fails with ClassCastException only when run() executes.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    /** Kind 2 only: told the outcome of scheduling, null on success. */
    public C1.j_2 callback;

    /**
     * General constructor; nothing is checked here, so the caller must pass objects that match the
     * casts of the chosen kind. It leaves callback null.
     */
    public DispatchRunnable(final Object target, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Activity activity = (Activity) this.target;
                // A null activity throws here, before the ad is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                // Read from AppOpenState at run time, not when showAd posted this Runnable, so a
                // load or clear during the 250 ms delay is seen here.
                final AppOpenAd appOpenAd = AppOpenState.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                }
                // Read again after show(); the content callback is attached only to an ad still
                // stored, and with none stored nothing is attached.
                final AppOpenAd appOpenAd2 = AppOpenState.appOpenAd;
                if (appOpenAd2 == null) {
                    return;
                }
                // The dismiss and failure callbacks from showAd, either of which may be null,
                // arrive in first and second.
                appOpenAd2.setFullScreenContentCallback(new AppOpenContentCallback((Function0) this.first, (Function1) this.second));
                return;
            }
            case 25: {
                // Kinds 25 down to 22 each pass target, first and second, in that order, to one
                // static method.
                WebView.a((WebView) this.target, (String) this.first, (ValueCallback) this.second);
                return;
            }
            case 24: {
                com.unity3d.services.core.properties.SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.first, (String) this.second);
                return;
            }
            case 23: {
                ShowOperationState.c((ShowOperationState) this.target, (UnityAds.UnityAdsShowError) this.first, (String) this.second);
                return;
            }
            case 22: {
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.first, (String) this.second);
                return;
            }
            case 21: {
                // Kinds 21 to 18 also pass the stored objects in stored order, except kind 20,
                // which calls a method on target itself with null as its third argument.
                com.startapp.sdk.internal.k1_2.a((Context) this.target, (BannerListener) this.first, (View) this.second);
                return;
            }
            case 20: {
                ((ed) this.target).a((String) this.first, (String) this.second, null);
                return;
            }
            case 19: {
                b7.b((b7) this.target, (List) this.first, (Map) this.second);
                return;
            }
            case 18: {
                com.startapp.sdk.internal.a0_2.a((Context) this.target, (AdEventListener) this.first, (Ad) this.second);
                return;
            }
            case 17: {
                // Kind 17 casts both target and second to the same class.
                com.onesignal.core.internal.application.impl.a_2.a((com.onesignal.core.internal.application.impl.a_2) this.target, (Runnable) this.first, (com.onesignal.core.internal.application.impl.a_2) this.second);
                return;
            }
            case 16: {
                z1_2.b((z1_2) this.target, (y1_2) this.first, (List) this.second);
                return;
            }
            case 15: {
                com.applovin.impl.v3_2.c((v3_2) this.target, (String) this.first, (Runnable) this.second);
                return;
            }
            case 14: {
                v3_2.b((v3_2) this.target, (View) this.first, (List) this.second);
                return;
            }
            case 13: {
                // Only kind 13 passes target last, matching the order of the kind-13 constructor's
                // parameters.
                com.applovin.impl.v0_2.b((v0_2) this.first, (r0_2) this.second, (Activity) this.target);
                return;
            }
            case 12: {
                // Kinds 12 down to 3 keep the stored order, with target as the first argument.
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d) this.first, (AppLovinPostbackListener) this.second);
                return;
            }
            case 11: {
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.target, (String) this.first, (MaxError) this.second);
                return;
            }
            case 10: {
                MaxAdViewImpl.b((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a_2.a_3) this.first, (com.applovin.impl.mediation.d.b_2) this.second);
                return;
            }
            case 9: {
                com.applovin.impl.l2_2.B((MaxAdReviewListener) this.target, (String) this.first, (MaxAd) this.second);
                return;
            }
            case 8: {
                com.applovin.impl.j4_2.d((com.applovin.impl.j4_2) this.target, (Executor) this.first, (j4_2.b_2) this.second);
                return;
            }
            case 7: {
                g5_2.e((g5_2) this.target, (u4) this.first, (t4.a_2) this.second);
                return;
            }
            case 6: {
                b8.e((b8) this.target, (com.applovin.impl.sdk.network.e) this.first, (AppLovinPostbackListener) this.second);
                return;
            }
            case 5: {
                b1_2.b((b1_2) this.target, (List) this.first, (CustomTabsSession) this.second);
                return;
            }
            case 4: {
                b1_2.a((b1_2) this.target, (com.applovin.impl.sdk.ad.b_2) this.first, (CustomTabsSession) this.second);
                return;
            }
            case 3: {
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.target, (String) this.first, (String) this.second);
                return;
            }
            case 2: {
                // Kind 2 reads its objects in the layout set by the four-argument constructor:
                // scheduler, transport context and event.
                final c0.b_2 scheduler = (c0.b_2) this.target;
                final j_2 transportContext = (j_2) this.first;
                final i event = (i) this.second;
                final String backendName = transportContext.a;
                final Logger logger = c0.b_2.f;
                try {
                    final Y.g backend = scheduler.c.a(backendName);
                    // An unregistered backend name drops the event after a warning and hands the
                    // error to the callback.
                    if (backend == null) {
                        final String value = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(value);
                        this.callback.a(new IllegalArgumentException(value));
                        return;
                    }
                    final i decoratedEvent = ((V.c_2) backend).a(event);
                    // On success, a c0.a_2 of kind 0 carrying the scheduler, the context and the
                    // event returned by the backend goes to I, and callback gets null only if that
                    // call returns without throwing.
                    final f0.c_2 guard = scheduler.e;
                    ((e0.h_2) guard).I(new c0.a_2(scheduler, transportContext, decoratedEvent, 0));
                    // Every path through this branch calls callback, so it must be set first; only
                    // the kind-2 constructor sets it.
                    this.callback.a(null);
                }
                catch (final Exception ex) {
                    // Any exception while decorating or scheduling is logged and handed to the
                    // callback, so it never reaches the thread running this Runnable.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    this.callback.a(ex);
                }
                return;
            }
            case 1: {
                // Kind 1 passes the activity, the String array and the int array to one static
                // method, in stored order.
                final PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
                final String[] array = (String[]) this.first;
                final int[] array2 = (int[]) this.second;
                PermissionsActivity.a(permissionsActivity, array, array2);
                return;
            }
            default: {
                // Default branch: target is the service, first the Intent and second the
                // TaskCompletionSource.
                final f2.h_2 service = (f2.h_2) this.target;
                final Intent intent = (Intent) this.first;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                try {
                    service.b(intent);
                }
                finally {
                    // The finally block sets a null result even when b throws, and that exception
                    // still leaves run() afterwards; setResult throws if the source already has a
                    // result.
                    taskCompletionSource.setResult((Object) null);
                }
                return;
            }
        }
    }

    /**
     * Constructor for kind 2. The callback is told how run() ended.
     */
    public DispatchRunnable(final c0.b_2 scheduler, final j_2 transportContext, final C1.j_2 callback, final i event) {
        // Parameters arrive as scheduler, context, callback and event, but the event is stored in
        // second and the callback in its own field.
        this.kind = 2;
        this.target = scheduler;
        this.first = transportContext;
        this.second = event;
        this.callback = callback;
    }

    /**
     * Stores the Activity as target, which run() passes last for kind 13.
     */
    public DispatchRunnable(final v0_2 first, final r0_2 second, final Activity target) {
        this.kind = 13;
        this.first = first;
        this.second = second;
        this.target = target;
    }
}
