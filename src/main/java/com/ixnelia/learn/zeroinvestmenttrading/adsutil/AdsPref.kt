/*
 * Stores the remote ad settings under fixed keys in the shared preferences file. SplashActivity
 * writes them through the setters and AdNetwork reads them through the getters. Until the first
 * write, the getters return off, empty, 1 or false, so ads stay off. Each setter applies its own
 * edit. The value shows in memory at once and reaches disk asynchronously, so code in the same
 * process reads it straight away. A getter and its setter must use the same key string.
 */
package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.content.Context

/** The ad settings that the splash stores and the ad code reads, kept in the app's preferences. */
class AdsPref(context: Context) {
    /**
     * This is the same file AdNetwork keeps its interstitial_calls_ counters in, so new keys must
     * not clash with that prefix.
     */
    private val prefs = SharedPref(context).prefs

    /**
     * The !! cannot fail here or in the other string getters: the default is non-null, and the
     * setters only ever store non-null strings.
     */
    fun getAdStatus(): String = prefs.getString("ad_status", "off")!!

    fun getAdType(): String = prefs.getString("ad_type", "")!!

    /**
     * 1 when unset, which AdNetwork.due treats as every call.
     */
    fun getInterstitialAdInterval(): Int = prefs.getInt("interstitial_ad_interval", 1)

    fun getDashboardAdTypeStatus(): String = prefs.getString("dashboard_ad_type_status", "off")!!

    fun getDashboardAdmobInterval(): Int = prefs.getInt("dashboard_admob_interval", 1)

    fun getDashboardFbInterval(): Int = prefs.getInt("dashboard_fb_interval", 1)

    fun getDashboardUnityInterval(): Int = prefs.getInt("dashboard_unity_interval", 1)

    fun getDashboardApplovinInterval(): Int = prefs.getInt("dashboard_applovin_interval", 1)

    fun getDashboardStartUpInterval(): Int = prefs.getInt("dashboard_startup_interval", 1)

    fun getHomeAdTypeInterstitial(): String = prefs.getString("home_ad_type_interstitial", "off")!!

    fun getHomeAdsUrl(): String = prefs.getString("home_ads_url", "")!!

    fun getUnityGameId(): String = prefs.getString("unity_game_id", "")!!

    /**
     * False until the splash stores a value.
     */
    fun isSecureFlag(): Boolean = prefs.getBoolean("secure_flag", false)

    fun getAdmobInterstitialId(): String = prefs.getString("admob_interstitial_id", "")!!

    fun getAdmobBannerId(): String = prefs.getString("admob_banner_id", "")!!

    fun getFbInterstitialId(): String = prefs.getString("fb_interstitial_id", "")!!

    fun getFbBannerId(): String = prefs.getString("fb_banner_id", "")!!

    fun getApplovinInterstitialId(): String = prefs.getString("applovin_interstitial_id", "")!!

    fun getApplovinBannerId(): String = prefs.getString("applovin_banner_id", "")!!

    fun getUnityInterstitialId(): String = prefs.getString("unity_interstitial_id", "")!!

    fun getUnityBannerId(): String = prefs.getString("unity_banner_id", "")!!

    fun setAdStatus(value: String) = putString("ad_status", value)

    fun setAdType(value: String) = putString("ad_type", value)

    /** Read by AppOpenAds under this key. */
    fun setAdTypeAppOpen(value: String) = putString("ad_type_appOpen", value)

    /** Read by AppOpenAds under this key. */
    fun setAdmobAppOpenId(value: String) = putString("admob_app_open_ad_unit_id", value)

    fun setInterstitialAdInterval(value: Int) = putInt("interstitial_ad_interval", value)

    fun setDashboardAdTypeStatus(value: String) = putString("dashboard_ad_type_status", value)

    fun setDashboardAdmobInterval(value: Int) = putInt("dashboard_admob_interval", value)

    fun setDashboardFbInterval(value: Int) = putInt("dashboard_fb_interval", value)

    fun setDashboardUnityInterval(value: Int) = putInt("dashboard_unity_interval", value)

    fun setDashboardApplovinInterval(value: Int) = putInt("dashboard_applovin_interval", value)

    fun setDashboardStartUpInterval(value: Int) = putInt("dashboard_startup_interval", value)

    fun setHomeAdTypeInterstitial(value: String) = putString("home_ad_type_interstitial", value)

    fun setHomeAdsUrl(value: String) = putString("home_ads_url", value)

    fun setUnityGameId(value: String) = putString("unity_game_id", value)

    /**
     * Booleans get their own edit, because the helpers below cover only String and Int.
     */
    fun setSecureFlag(value: Boolean) = prefs.edit().putBoolean("secure_flag", value).apply()

    fun setAdmobInterstitialId(value: String) = putString("admob_interstitial_id", value)

    fun setAdmobBannerId(value: String) = putString("admob_banner_id", value)

    fun setFbInterstitialId(value: String) = putString("fb_interstitial_id", value)

    fun setFbBannerId(value: String) = putString("fb_banner_id", value)

    fun setApplovinInterstitialId(value: String) = putString("applovin_interstitial_id", value)

    fun setApplovinBannerId(value: String) = putString("applovin_banner_id", value)

    fun setUnityInterstitialId(value: String) = putString("unity_interstitial_id", value)

    fun setUnityBannerId(value: String) = putString("unity_banner_id", value)

    /**
     * Each call is a separate editor and apply(), so applyAdSettings issues one write per setting.
     */
    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
