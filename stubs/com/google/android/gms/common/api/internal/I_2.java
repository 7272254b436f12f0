/* Stand-in for an obfuscated Play services internal a bundled fragment uses (no such class in play-services-base): its context. */
package com.google.android.gms.common.api.internal;

import android.content.Context;

public class I_2 {
    public final Context c;

    public I_2(Context c) {
        this.c = c;
    }
}
