/* Stand-in for StartApp's BannerListener (StartApp is not served here); a type only, as the bundled fragment uses it. */
package com.startapp.sdk.ads.banner;

public interface BannerListener {
}
