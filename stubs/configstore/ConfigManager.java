/* Stand-in for Firebase Remote Config internals (not served here): the parameter handler, with the
   active and the default settings and the listeners told what is read. */
package configstore;

import java.util.HashSet;
import java.util.concurrent.Executor;

import remoteconfig.ConfigUpdateListener;

public final class ConfigManager {
    public final ConfigCache activeStore = new ConfigCache();
    public final ConfigCache defaultStore = new ConfigCache();
    public final HashSet<ConfigUpdateListener> listeners = new HashSet<>();
    public final Executor executor = Runnable::run;
}
