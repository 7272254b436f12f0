package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.content.Context

/** The ad settings that the splash stores and the ad code reads, kept in the app's preferences. */
class AdsPref(context: Context) {
    private val prefs = SharedPref(context).prefs

    fun getAdStatus(): String = prefs.getString("ad_status", "off")!!

    fun getAdType(): String = prefs.getString("ad_type", "")!!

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

    fun isSecureFlag(): Boolean = prefs.getBoolean("secure_flag", false)
}
