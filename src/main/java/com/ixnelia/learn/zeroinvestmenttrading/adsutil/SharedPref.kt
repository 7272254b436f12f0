package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file: the user, the wallet, the counters and the ad settings. */
class SharedPref(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("zero_investment_trading", Context.MODE_PRIVATE)
}
