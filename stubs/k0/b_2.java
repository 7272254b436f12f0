/* Stand-in for Google Sign-In's Auth entry point (play-services-auth is not served here): the
 * sign-in API (c) and the key of its client (e). */
package k0;

import com.google.android.gms.common.api.Api;

import V1.e;

public final class b_2 {
    public static final e c = new e();
    public static final Api.ClientKey<?> e = new Api.ClientKey<>();

    private b_2() {
    }
}
