package com.ixnelia.learn.zeroinvestmenttrading.tutorialUtils

import ads.appopen.AppLifecycleTracker
import ads.appopen.AppOpenState
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref

/** The app: hands the app-open ad code its preferences and context and tracks the screens for it. */
class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        AppOpenState.prefs = SharedPref(this).prefs
        AppOpenState.application = this
        AppLifecycleTracker.adsPrefs = AdsPref(this)
        registerActivityLifecycleCallbacks(AppLifecycleTracker.instance)
    }
}
