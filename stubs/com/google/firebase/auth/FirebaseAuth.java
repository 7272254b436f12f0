/* Stand-in for Firebase Auth (not served here): the accounts live in memory for the life of the
 * process. Fields and methods carry the names the app's code calls them by. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import auth.AuthCallback;
import auth.IdTokenCredential;
import session.SessionResult;
import session.UserSession;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The app this instance belongs to. */
    public final String a = "[DEFAULT]";
    /** The accounts' backend. */
    public final Accounts e = new Accounts();
    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** The tenant id: none here. */
    public String i;
    /** Make the user of an email sign-in (l) or a sign-up (m) the signed-in one. */
    public final AuthCallback l = new AuthCallback(this);
    public final AuthCallback m = new AuthCallback(this);

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in with a Google credential: the user its token names, made on first use. */
    public Task<SessionResult> c(IdTokenCredential credential) {
        return e.signInWithToken(credential.idToken, new AuthCallback(this));
    }

    /** The backend: accounts by email with their passwords, and the users of Google tokens. */
    public static final class Accounts {
        private final Map<String, String> passwords = new HashMap<>();
        private final Map<String, UserSession> users = new HashMap<>();

        /** Anonymous sign-in: a new anonymous user. */
        public Task<SessionResult> zza(String app, AuthCallback callback, String tenantId) {
            return signedIn(new UserSession(newUid(), null, null, true), callback);
        }

        public synchronized Task<SessionResult> createUser(String email, String password, AuthCallback callback) {
            if (passwords.containsKey(email)) {
                return Tasks.forException(new Exception("The email address is already in use by another account."));
            }
            passwords.put(email, password);
            UserSession user = new UserSession(newUid(), email, null, false);
            users.put(email, user);
            return signedIn(user, callback);
        }

        public synchronized Task<SessionResult> signIn(String email, String password, AuthCallback callback) {
            if (password == null || !password.equals(passwords.get(email))) {
                return Tasks.forException(new Exception("The email or the password is wrong."));
            }
            UserSession user = users.get(email);
            user.isNewUser = false;
            return signedIn(user, callback);
        }

        synchronized Task<SessionResult> signInWithToken(String idToken, AuthCallback callback) {
            if (idToken == null) {
                return Tasks.forException(new Exception("The credential carries no ID token."));
            }
            UserSession user = users.get("google:" + idToken);
            if (user == null) {
                user = new UserSession(newUid(), null, null, false);
                users.put("google:" + idToken, user);
            } else {
                user.isNewUser = false;
            }
            return signedIn(user, callback);
        }

        private static Task<SessionResult> signedIn(UserSession user, AuthCallback callback) {
            callback.signedIn(user);
            return Tasks.forResult(new SessionResult(user));
        }

        private static String newUid() {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
