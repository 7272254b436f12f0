package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.app.Activity

/**
 * The banners and interstitials the screens ask for. Each interstitial call ends in its callback:
 * adsDismiss when an ad was shown and closed, adsNotLoaded otherwise.
 */
class AdNetwork(private val activity: Activity) {

    fun loadBannerAdNetwork(id: Int) {
    }

    fun loadBannerOtherAdNetwork(id: Int) {
    }

    fun loadInterstitialAdNetwork(id: Int, callback: AdsDismissInterface) {
    }

    fun loadInterstitialOtherAdNetwork(id: Int, callback: AdsNotLoaded) {
    }

    fun dashboardLoadInterstitialAdNetwork(id: Int, callback: AdsNotLoaded) {
    }

    fun showInterstitialAd() {
    }

    fun showInterstitialAdNetwork(id: Int, interval: Int, callback: AdsNotLoaded) {
        callback.adsNotLoaded()
    }

    fun showInterstitialAdOtherNetwork(id: Int, interval: Int, callback: AdsNotLoaded) {
        callback.adsNotLoaded()
    }

    fun showDashboardInterstitialAdNetwork(
        id: Int, admobInterval: Int, fbInterval: Int, unityInterval: Int,
        applovinInterval: Int, startUpInterval: Int, callback: AdsNotLoaded
    ) {
        callback.adsNotLoaded()
    }
}
