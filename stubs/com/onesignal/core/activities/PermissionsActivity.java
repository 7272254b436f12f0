/* Stand-in for OneSignal's PermissionsActivity (OneSignal is not served here); only the member a bundled fragment calls, with a plain body. */
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) {
    }
}
