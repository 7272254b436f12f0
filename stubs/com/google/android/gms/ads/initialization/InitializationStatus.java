/* Stand-in for the Google Mobile Ads SDK (not served here): the SDK start's result. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
