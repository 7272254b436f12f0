/* Stand-in for StartApp's AdEventListener (StartApp is not served here); a type only, as the bundled fragment uses it. */
package com.startapp.sdk.adsbase.adlisteners;

public interface AdEventListener {
}
