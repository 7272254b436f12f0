/* Stand-in for Unity Ads' initialization listener (Unity Ads is not served here); only the member the bundled fragments call. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
