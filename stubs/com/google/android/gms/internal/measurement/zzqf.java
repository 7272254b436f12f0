/* Stand-in for a Firebase Analytics (measurement) flag class (play-services-measurement is not served here); only the member a bundled fragment calls. */
package com.google.android.gms.internal.measurement;

public final class zzqf {
    private zzqf() {
    }

    public static boolean zza() {
        return false;
    }
}
