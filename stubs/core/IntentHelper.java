/* Stand-in for Firebase Messaging's WakeLockHolder under the name a bundled fragment uses (Firebase is not served here); only the member it calls, with a plain body. */
package core;

import android.content.Intent;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static void deliver(Intent intent) {
    }
}
