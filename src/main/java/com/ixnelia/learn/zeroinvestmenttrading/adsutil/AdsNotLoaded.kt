package com.ixnelia.learn.zeroinvestmenttrading.adsutil

/** Told when no interstitial is shown: none loaded, the interval not reached, or ads off. */
interface AdsNotLoaded {
    fun adsNotLoaded()
}
