/* Stand-in for a Unity Ads internal (Unity Ads is not served here); only the member a bundled fragment calls, with a plain body. */
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
