/* Stand-in for Google Sign-In's client (play-services-auth is not served here): holds its options. */
package r0;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class e {
    public final GoogleSignInOptions a;

    public e(GoogleSignInOptions options) {
        this.a = options;
    }
}
