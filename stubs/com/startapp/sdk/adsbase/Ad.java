/* Stand-in for StartApp's Ad (StartApp is not served here); a type only, as the bundled fragment uses it. */
package com.startapp.sdk.adsbase;

public class Ad {
}
