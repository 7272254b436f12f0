/* Stand-in for a OneSignal internal (OneSignal is not served here); only the member a bundled fragment calls: it runs the runnable. */
package com.onesignal.core.internal.application.impl;

public class a_2 {
    public static void a(a_2 target, Runnable runnable, a_2 other) {
        runnable.run();
    }
}
