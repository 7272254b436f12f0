/* Stand-in for the Api of Google Sign-In's client (play-services-auth is not served here), under
 * the name the app's inlined code uses: its client builder (a) and the key of its client (b). */
package com.google.android.gms.common.api;

public final class i {
    public final f a;
    public final Api.ClientKey<?> b;

    public i(f builder, Api.ClientKey<?> key) {
        this.a = builder;
        this.b = key;
    }
}
