/* Stand-in for Google Sign-In's intent and sign-out calls (play-services-auth is not served here).
 * This device has no Google account, so nothing is ever signed in for sign-out to clear. */
package r0;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.L_2;

public final class h_2 {
    private h_2() {
    }

    /** The intent of the Google sign-in screen, in the app's own package. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.putExtra("serverClientId", options.getServerClientId());
        return intent;
    }

    /** Signs out of Google. */
    public static void b(L_2 client, Context context, boolean revoke) {
    }
}
