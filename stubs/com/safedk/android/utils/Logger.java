/* Stand-in for SafeDK's Logger (SafeDK is not served here): logs the line it is given. */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
