/* Stand-in for AppLovin's AppLovinPostbackListener (AppLovin is not served here); a type only, as the bundled fragments use it. */
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
