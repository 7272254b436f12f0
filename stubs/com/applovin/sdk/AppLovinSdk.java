/* Stand-in for the AppLovin SDK (not served here): the SDK, whose key is the manifest's
   "applovin.sdk.key" meta-data. Its start has nothing to start and reports completion on the main
   thread. */
package com.applovin.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private String mediationProvider;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * The configuration passed to the listener is a fresh empty object, unlike the real SDK, whose
     * configuration carries values such as the country code.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public String getSdkKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("applovin.sdk.key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
