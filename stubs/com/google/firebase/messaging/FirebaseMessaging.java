/* Stand-in for Firebase Messaging (not served here): only the auto-init holder a bundled fragment reads. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit e = new AutoInit();

    /** Whether automatic initialisation is on. */
    public static class AutoInit {
        public boolean enabled;

        public boolean f() {
            return enabled;
        }
    }
}
