/* Stand-in for Unity Ads (not served here): only the nested error types the bundled fragments name. */
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsLoadError {
    }
}
