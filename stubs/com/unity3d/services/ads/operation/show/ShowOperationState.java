/* Stand-in for a Unity Ads internal (Unity Ads is not served here); only the member a bundled fragment calls, with a plain body. */
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}
