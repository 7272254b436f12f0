/* Stand-in for Firebase Auth's internal email sign-in call (not served here): checks the pair
 * against the in-memory backend. */
package K1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import auth.AuthCallback;
import com.google.firebase.auth.FirebaseUser;
import L1.y_2;
import session.SessionResult;

public final class C_2 {
    private final String email;
    private final String password;

    /** The app passes false and null for reauthenticate and user: a plain sign-in. */
    public C_2(FirebaseAuth auth, String email, boolean reauthenticate, FirebaseUser user, String password,
            String tenantId) {
        this.email = email;
        this.password = password;
    }

    public Task<y_2> g(FirebaseAuth auth, String tenantId, AuthCallback callback) {
        Task<SessionResult> signIn = auth.e.signIn(email, password, callback);
        return signIn.isSuccessful() ? Tasks.forResult(new y_2(signIn.getResult().session))
                : Tasks.forException(signIn.getException());
    }
}
