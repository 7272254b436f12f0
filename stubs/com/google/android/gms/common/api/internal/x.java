/* Stand-in for an obfuscated Play services client a bundled fragment uses (no such class in play-services-base): its lock and the step run under it. */
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class x {
    public final Lock m = new ReentrantLock();

    public static void m(x client) {
    }
}
