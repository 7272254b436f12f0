/* Stand-in for Firebase Remote Config internals (not served here): the part of FirebaseRemoteConfig
   that holds its parameter handler. */
package remoteconfig;

import configstore.ConfigManager;

public class RemoteConfigHolder {
    public final ConfigManager manager = new ConfigManager();
}
