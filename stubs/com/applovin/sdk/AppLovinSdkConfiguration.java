/* Stand-in for the AppLovin SDK (not served here): the started SDK's configuration. */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
