/* Stand-in for Firebase Auth's internal sign-up call (not served here): creates the account in
 * the in-memory backend. */
package auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import session.SessionResult;

public final class SignUpRequest {
    private final String email;
    private final String password;

    /** The last argument (1 in the app) chooses nothing here. */
    public SignUpRequest(FirebaseAuth auth, String email, String password, int kind) {
        this.email = email;
        this.password = password;
    }

    public Task<SessionResult> execute(FirebaseAuth auth, String tenantId, AuthCallback callback) {
        return auth.e.createUser(email, password, callback);
    }
}
