/* Stand-in for Firebase Remote Config internals (not served here): tells one listener the settings
   that were read. */
package core;

import configstore.ConfigSnapshot;
import remoteconfig.ConfigUpdateListener;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final ConfigUpdateListener listener;
    public final ConfigSnapshot snapshot;

    public ListenerTask(int kind, ConfigUpdateListener listener, ConfigSnapshot snapshot) {
        this.kind = kind;
        this.listener = listener;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.onActiveSettings(snapshot);
    }
}
