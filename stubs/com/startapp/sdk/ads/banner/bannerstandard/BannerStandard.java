/* Stand-in for StartApp's BannerStandard (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static void d(BannerStandard banner) {
    }
}
