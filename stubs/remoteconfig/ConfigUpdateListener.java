/* Stand-in for Firebase Remote Config internals (not served here): told the settings that were
   read while they are active. */
package remoteconfig;

import configstore.ConfigSnapshot;

public interface ConfigUpdateListener {
    void onActiveSettings(ConfigSnapshot snapshot);
}
