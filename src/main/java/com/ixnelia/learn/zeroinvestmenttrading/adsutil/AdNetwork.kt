/*
 * Loading fills one slot per network, either directly or through that network's load listener.
 * show() takes the first ready slot in a fixed order (AdMob, Facebook, AppLovin, Unity, StartApp)
 * and falls back to the house ad. The showing flag and the pending callback link a show to the
 * later SDK callback, which ends it through ended(). ended() reports to the caller and reloads
 * after an ad was actually shown. Per-placement call counts live in the shared preferences file,
 * so show intervals carry over between launches. A show without a prior load finds every slot
 * empty and goes straight to the house ad.
 */
package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.dialog.AdsClosedListener
import ads.dialog.ClickHandler
import ads.dialog.DismissHandler
import ads.dialog.InterstitialAd
import androidx.appcompat.app.AlertDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

/**
 * The banners and interstitials the screens ask for, from the network that AdsPref's ad type names
 * ("admob", Constant.FAN, UNITY, APPLOVIN or STARTAPP), while ad status is on. Loads never call the
 * callback. Each interstitial call ends in its callback once: adsDismiss when an ad was shown and
 * closed, adsNotLoaded otherwise (ads off, the interval not reached, nothing loaded). When the
 * network has no ad ready, the app's own house ad stands in while its setting is on.
 */
class AdNetwork(private val activity: Activity) {

    /**
     * AdsPref is read on each call, so settings the splash stores later take effect without a new
     * AdNetwork.
     */
    private val adsPref = AdsPref(activity)
    /**
     * Holds the call counters that due() keeps under "interstitial_calls_<id>".
     */
    private val counts = SharedPref(activity).prefs

    /**
     * One slot per network. loadInterstitial fills only the slot of the current ad type, but show
     * checks them all.
     */
    private var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var fbInterstitial: com.facebook.ads.InterstitialAd? = null
    private var maxInterstitial: MaxInterstitialAd? = null
    private var unityLoaded = false
    private var startAppAd: StartAppAd? = null

    /** True from a show until its end is reported. */
    private var showing = false
    /**
     * The caller of the show in progress; ended() takes it and clears it.
     */
    private var pending: AdsNotLoaded? = null

    /**
     * Builds a banner for the current ad type, starts its load and adds it to the screen. Each
     * call adds another view. For an unknown or empty type it returns before adding anything.
     */
    fun loadBannerAdNetwork(id: Int) {
        if (!adsOn()) return
        val banner: View = when (adsPref.getAdType()) {
            ADMOB -> AdView(activity).apply {
                setAdUnitId(adsPref.getAdmobBannerId())
                setAdSize(AdSize.BANNER)
                loadAd(AdRequest.Builder().build())
            }
            Constant.FAN -> com.facebook.ads.AdView(
                activity, adsPref.getFbBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50
            ).apply { loadAd() }
            Constant.APPLOVIN -> MaxAdView(adsPref.getApplovinBannerId(), activity).apply { loadAd() }
            Constant.UNITY -> BannerView(activity, adsPref.getUnityBannerId(), UnityBannerSize(320, 50)).apply { load() }
            Constant.STARTAPP -> Banner(activity).apply { loadAd(320, 50) }
            else -> return
        }
        // The content root is a FrameLayout, so the gravity in these params pins the banner to the
        // bottom centre, drawn over the screen's own layout.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            banner,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
    }

    fun loadBannerOtherAdNetwork(id: Int) = loadBannerAdNetwork(id)

    /**
     * The id and callback are dropped here and in the two neighbouring forwards, so all placements
     * share the single loaded ad per network.
     */
    fun loadInterstitialAdNetwork(id: Int, callback: AdsDismissInterface) = loadInterstitial()

    fun loadInterstitialOtherAdNetwork(id: Int, callback: AdsNotLoaded) = loadInterstitial()

    fun dashboardLoadInterstitialAdNetwork(id: Int, callback: AdsNotLoaded) = loadInterstitial()

    /** Shows the loaded interstitial, if any, with no one to tell. */
    fun showInterstitialAd() {
        // With a null callback nothing is reported. If a show is already running, the call does
        // nothing.
        if (adsOn()) show(null)
    }

    /** Shows an interstitial on every interval-th call for this placement. */
    fun showInterstitialAdNetwork(id: Int, interval: Int, callback: AdsNotLoaded) {
        // The && short-circuits, so the counter advances only while ads are on. With interval 3,
        // calls 3, 6 and 9 try a show; every other call gets adsNotLoaded at once.
        if (adsOn() && due(id, interval)) show(callback) else callback.adsNotLoaded()
    }

    fun showInterstitialAdOtherNetwork(id: Int, interval: Int, callback: AdsNotLoaded) =
        showInterstitialAdNetwork(id, interval, callback)

    /** As showInterstitialAdNetwork, with the interval of the network in use. */
    fun showDashboardInterstitialAdNetwork(
        id: Int, admobInterval: Int, fbInterval: Int, unityInterval: Int,
        applovinInterval: Int, startUpInterval: Int, callback: AdsNotLoaded
    ) {
        // The else branch covers "admob" and any unknown type.
        val interval = when (adsPref.getAdType()) {
            Constant.FAN -> fbInterval
            Constant.UNITY -> unityInterval
            Constant.APPLOVIN -> applovinInterval
            Constant.STARTAPP -> startUpInterval
            else -> admobInterval
        }
        showInterstitialAdNetwork(id, interval, callback)
    }

    private fun adsOn() = adsPref.getAdStatus() == Constant.AD_STATUS_ON

    /** Counts this call for the placement; true on every interval-th one. */
    private fun due(id: Int, interval: Int): Boolean {
        // The incremented count is written with apply() before the test. interval <= 1 is checked
        // first, so an interval of 0 or less shows on every call and is never used with %.
        val count = counts.getInt("interstitial_calls_$id", 0) + 1
        counts.edit().putInt("interstitial_calls_$id", count).apply()
        return interval <= 1 || count % interval == 0
    }

    private fun loadInterstitial() {
        if (!adsOn()) return
        // Each call replaces any earlier Facebook, AppLovin or StartApp object. The AdMob result
        // arrives later through admobLoad. An unknown type loads nothing.
        when (adsPref.getAdType()) {
            ADMOB -> com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity, adsPref.getAdmobInterstitialId(), AdRequest.Builder().build(), admobLoad
            )
            Constant.FAN -> fbInterstitial = com.facebook.ads.InterstitialAd(activity, adsPref.getFbInterstitialId())
                .also { it.loadAd(it.buildLoadAdConfig().withAdListener(fbListener).build()) }
            Constant.APPLOVIN -> maxInterstitial = MaxInterstitialAd(adsPref.getApplovinInterstitialId(), activity)
                .also { it.setListener(maxListener); it.loadAd() }
            // Unity keeps no ad object, only the unityLoaded flag that unityLoad sets.
            Constant.UNITY -> UnityAds.load(adsPref.getUnityInterstitialId(), unityLoad)
            Constant.STARTAPP -> startAppAd = StartAppAd(activity).also { it.loadAd(startAppLoad) }
        }
    }

    private fun show(callback: AdsNotLoaded?) {
        // A second show while one runs is answered with adsNotLoaded at once. The first show's
        // pending callback stays in place.
        if (showing) {
            callback?.adsNotLoaded()
            return
        }
        showing = true
        pending = callback
        // The properties are copied to locals so Kotlin can smart-cast them in the when below.
        val admob = admobInterstitial
        val fb = fbInterstitial
        val max = maxInterstitial
        val startApp = startAppAd
        // The first matching branch wins. The AdMob slot needs no readiness check, because only a
        // successful load fills it.
        when {
            admob != null -> {
                // Emptying the slot before showing keeps the same AdMob ad from being shown twice;
                // unityLoaded is cleared below for the same reason.
                admobInterstitial = null
                admob.setFullScreenContentCallback(admobShow)
                admob.show(activity)
            }
            fb != null && fb.isAdLoaded() -> fb.show()
            max != null && max.isReady() -> max.showAd()
            unityLoaded -> {
                unityLoaded = false
                UnityAds.show(activity, adsPref.getUnityInterstitialId(), unityShow)
            }
            startApp != null && startApp.isReady() -> startApp.showAd(startAppShow)
            else -> houseAd().showAd(AdsClosedListener { ended(adsPref.getHomeAdTypeInterstitial() == "on") })
        }
    }

    /** The house ad: its dialog, with "Open" (the house-ads link) and "Close". */
    private fun houseAd(): InterstitialAd {
        val ad = InterstitialAd()
        ad.activity = activity
        ad.adsPref = adsPref
        // The view is inflated without a parent because the AlertDialog hosts it.
        val view = activity.layoutInflater.inflate(R.layout.house_ad_dialog, null)
        // Not cancelable, so back and outside touches leave it open and only its buttons close it.
        ad.dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
        view.findViewById<View>(R.id.btn_house_open).setOnClickListener(ClickHandler(ad, 0))
        view.findViewById<View>(R.id.btn_house_close).setOnClickListener(ClickHandler(ad, 1))
        ad.dialog.setOnDismissListener(DismissHandler(ad, 0))
        return ad
    }

    /** Reports the end of a show once, and loads the next ad after a shown one. */
    private fun ended(shown: Boolean) {
        // The showing check makes a second end report for the same show do nothing.
        if (!showing) return
        showing = false
        val callback = pending
        pending = null
        // Traced: shown with an AdsDismissInterface caller gives adsDismiss; shown with an
        // AdsNotLoaded-only caller gives adsNotLoaded; a null caller gets nothing.
        if (shown && callback is AdsDismissInterface) callback.adsDismiss() else callback?.adsNotLoaded()
        // Nothing is reloaded after a failure, so an emptied AdMob or Unity slot stays empty until
        // the next load call.
        if (shown) loadInterstitial()
    }

    /**
     * Only a successful load fills the AdMob slot, and a failed one empties it.
     */
    private val admobLoad = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
            admobInterstitial = ad
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            admobInterstitial = null
        }
    }

    private val admobShow = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = ended(true)

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) = ended(false)
    }

    /**
     * Only dismissal ends a Facebook show; whether the ad loaded is read later through isAdLoaded.
     */
    private val fbListener = object : InterstitialAdListener {
        override fun onAdLoaded(ad: Ad) {}
        override fun onError(ad: Ad, error: AdError) {}
        override fun onInterstitialDisplayed(ad: Ad) {}
        override fun onInterstitialDismissed(ad: Ad) = ended(true)
        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
    }

    /**
     * Display failure and hiding end an AppLovin show; readiness is read later through isReady.
     */
    private val maxListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = ended(false)
        override fun onAdHidden(ad: MaxAd) = ended(true)
        override fun onAdClicked(ad: MaxAd) {}
    }

    /**
     * Sets and clears the flag that show() tests for Unity.
     */
    private val unityLoad = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            unityLoaded = true
        }

        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            unityLoaded = false
        }
    }

    private val unityShow = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) =
            ended(false)

        override fun onUnityAdsShowStart(placementId: String) {}
        override fun onUnityAdsShowClick(placementId: String) {}
        // Any completion state, skipped or finished, counts as shown.
        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) =
            ended(true)
    }

    /**
     * StartApp load results are ignored; show() asks isReady instead.
     */
    private val startAppLoad = object : AdEventListener {
        override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {}
        override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {}
    }

    private val startAppShow = object : AdDisplayListener {
        override fun adHidden(ad: com.startapp.sdk.adsbase.Ad) = ended(true)
        override fun adDisplayed(ad: com.startapp.sdk.adsbase.Ad) {}
        override fun adClicked(ad: com.startapp.sdk.adsbase.Ad) {}
        override fun adNotDisplayed(ad: com.startapp.sdk.adsbase.Ad) = ended(false)
    }

    companion object {
        /**
         * The other type names come from Constant.
         */
        private const val ADMOB = "admob"
    }
}
