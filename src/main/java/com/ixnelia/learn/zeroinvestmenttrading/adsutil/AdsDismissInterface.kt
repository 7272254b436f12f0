package com.ixnelia.learn.zeroinvestmenttrading.adsutil

/** Told when an interstitial was shown and closed. */
interface AdsDismissInterface {
    fun adsDismiss()
}
