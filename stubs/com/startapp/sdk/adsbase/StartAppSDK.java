/* Stand-in for the StartApp SDK (not served here): the user's consent as the app records it. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        context.getSharedPreferences("startapp_consent", Context.MODE_PRIVATE).edit()
                .putBoolean(consentType, enabled).putLong(consentType + "_timestamp", timestamp).apply();
    }
}
