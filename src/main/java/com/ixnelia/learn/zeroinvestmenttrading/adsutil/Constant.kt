package com.ixnelia.learn.zeroinvestmenttrading.adsutil

/** Ad placements, the ad settings' values, and the asset row that Details was opened from. */
class Constant {
    companion object {
        val BANNER_HOME = 1
        val INTERSTITIAL_POST_LIST = 2

        val AD_STATUS_ON = "on"
        val FAN = "facebook"
        val UNITY = "unity"
        val APPLOVIN = "applovin"
        val STARTAPP = "startapp"

        var assetPos = 0
    }
}
