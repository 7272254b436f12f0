/* Stand-in for Firebase Remote Config internals (not served here): one store of settings. */
package configstore;

public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The stored settings, or null when none are stored. */
    public synchronized ConfigSnapshot snapshot() {
        return snapshot;
    }
}
