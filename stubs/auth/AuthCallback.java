/* Stand-in for Firebase Auth's sign-in callback (not served here): makes a signed-in user the
 * current user of its FirebaseAuth. */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import session.UserSession;

public final class AuthCallback {
    private final FirebaseAuth auth;

    public AuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void signedIn(UserSession user) {
        auth.f = user;
    }
}
