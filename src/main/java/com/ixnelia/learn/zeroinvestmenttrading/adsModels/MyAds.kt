/*
 * Holds the remote "AppSettingOne" values as plain mutable fields. SplashActivity.applyAdSettings
 * copies the ad group into AdsPref, and AdNetwork reads them back from there. The nullable
 * switches have no default. The ad fields default so that a value the remote settings leave out
 * keeps ads off.
 */
package com.ixnelia.learn.zeroinvestmenttrading.adsModels

/** The "AppSettingOne" remote settings: the app's switches and its ad settings. */
class MyAds {
    var isForceUpdate: Int? = null
    var updateAppLink: String? = null
    var openAdsCounter: Int? = null
    var perDayTradeCounter: Int? = null
    var isPayOption: Int? = null
    /**
     * Null and false are treated alike: applyAdSettings stores true only when this is exactly
     * true.
     */
    var isSecureFlag: Boolean? = null

    /**
     * AdNetwork acts only when the status equals "on", so this default disables every ad.
     */
    var adStatus = "off"
    var adType = ""
    var adTypeAppOpen = "off"
    /**
     * An interval of 1 makes AdNetwork.due report every call as due.
     */
    var interstitialAdInterval = 1
    var dashboardAdTypeStatus = "off"
    var dashboardAdmobInterval = 1
    var dashboardFbInterval = 1
    var dashboardUnityInterval = 1
    var dashboardApplovinInterval = 1
    var dashboardStartUpInterval = 1
    var homeAdTypeInterstitial = "off"
    var homeAdsUrl = ""
    var unityGameId = ""

    var admobAppOpenId = "0"
    var admobInterstitialId = ""
    var admobBannerId = ""
    var fbInterstitialId = ""
    var fbBannerId = ""
    var applovinInterstitialId = ""
    var applovinBannerId = ""
    var unityInterstitialId = ""
    var unityBannerId = ""
}
