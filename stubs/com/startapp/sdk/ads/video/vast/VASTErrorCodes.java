/* Stand-in for StartApp's VASTErrorCodes (StartApp is not served here); a type only, as the bundled fragment uses it. */
package com.startapp.sdk.ads.video.vast;

public enum VASTErrorCodes {
}
