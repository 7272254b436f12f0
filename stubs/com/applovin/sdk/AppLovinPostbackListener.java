/* Stand-in for the AppLovin SDK (not served here): told how a postback went (only named as a
   type here). */
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
