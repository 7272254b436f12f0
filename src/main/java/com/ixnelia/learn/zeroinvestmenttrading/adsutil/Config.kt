package com.ixnelia.learn.zeroinvestmenttrading.adsutil

/** The remote settings the splash applies for this run of the app. */
class Config {
    companion object {
        var IS_FORCE_APP_UPDATE = 0
        var APP_UPDATE_LINK = ""
        var OPEN_ADS_INTERVAL = 0
        var PER_DAY_TRADECOUNTER = 0
        var IS_PAY_OPTION = 0
        var IS_SECURE_FLAG = false
    }
}
