package com.ixnelia.learn.zeroinvestmenttrading.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dispatch.DispatchAdapter
import app.prediction.ActivityHolder
import app.prediction.SplashClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsModels.MyAds

/**
 * The launcher. It fetches and activates the remote settings; DispatchAdapter kind 27 applies them,
 * starts the ad SDKs, then shows the update dialog or goes through the app-open ad to proceed().
 */
class SplashActivity : ActivityHolder() {

    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    lateinit var myAdsSetting: MyAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        findViewById<View>(R.id.btn_continue).setOnClickListener(SplashClickListener(this, 0))

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST") // DispatchAdapter takes any task's result
        val applySettings = DispatchAdapter(this, 27) as OnCompleteListener<Boolean>
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, applySettings)
    }

    /** Stores the ad settings of myAdsSetting where the ad code reads them. */
    fun applyAdSettings() {
        val ads = myAdsSetting
        adsPref.setAdStatus(ads.adStatus)
        adsPref.setAdType(ads.adType)
        adsPref.setAdTypeAppOpen(ads.adTypeAppOpen)
        adsPref.setInterstitialAdInterval(ads.interstitialAdInterval)
        adsPref.setDashboardAdTypeStatus(ads.dashboardAdTypeStatus)
        adsPref.setDashboardAdmobInterval(ads.dashboardAdmobInterval)
        adsPref.setDashboardFbInterval(ads.dashboardFbInterval)
        adsPref.setDashboardUnityInterval(ads.dashboardUnityInterval)
        adsPref.setDashboardApplovinInterval(ads.dashboardApplovinInterval)
        adsPref.setDashboardStartUpInterval(ads.dashboardStartUpInterval)
        adsPref.setHomeAdTypeInterstitial(ads.homeAdTypeInterstitial)
        adsPref.setHomeAdsUrl(ads.homeAdsUrl)
        adsPref.setUnityGameId(ads.unityGameId)
        adsPref.setSecureFlag(ads.isSecureFlag == true)
        adsPref.setAdmobAppOpenId(ads.admobAppOpenId)
        adsPref.setAdmobInterstitialId(ads.admobInterstitialId)
        adsPref.setAdmobBannerId(ads.admobBannerId)
        adsPref.setFbInterstitialId(ads.fbInterstitialId)
        adsPref.setFbBannerId(ads.fbBannerId)
        adsPref.setApplovinInterstitialId(ads.applovinInterstitialId)
        adsPref.setApplovinBannerId(ads.applovinBannerId)
        adsPref.setUnityInterstitialId(ads.unityInterstitialId)
        adsPref.setUnityBannerId(ads.unityBannerId)
    }

    /** Home for a signed-in user, else the entry screen; once, however many ways the splash goes on. */
    fun proceed() {
        if (isFinishing) return
        val next = if (prefs.getBoolean("isLogin", false)) MainActivity::class.java else EntryActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    /** The splash's house-ad dialog has closed. */
    fun onAdsClosed() {
        proceed()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
