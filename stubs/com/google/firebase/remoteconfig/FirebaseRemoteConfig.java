/* Stand-in for Firebase Remote Config (not served here): the remote settings come from the
   settings file that ships in stubs/ (remote_config.json), found on the class path or under
   stubs/ in the working folder, or from the file the system property "remoteconfig.file" names.
   A fetch reads that file; activating makes it the active settings. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import configstore.ConfigSnapshot;
import remoteconfig.RemoteConfigHolder;

public final class FirebaseRemoteConfig extends RemoteConfigHolder {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches the settings and activates them; the task's result says whether they were activated. */
    public Task<Boolean> fetchAndActivate() {
        try {
            manager.activeStore.put(new ConfigSnapshot(new JSONObject(read())));
            return Tasks.forResult(true);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String read() throws IOException {
        String file = System.getProperty("remoteconfig.file");
        InputStream in = file != null ? null : FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.json");
        if (in == null) {
            in = new FileInputStream(file != null ? file : "stubs/remote_config.json");
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
