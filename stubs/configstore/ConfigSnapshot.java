/* Stand-in for Firebase Remote Config internals (not served here): a set of settings. */
package configstore;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject json;

    public ConfigSnapshot(JSONObject json) {
        this.json = json;
    }
}
