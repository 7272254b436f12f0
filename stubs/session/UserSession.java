/* Stand-in for Firebase Auth's user (not served here). Its details are read as .user (uid, email)
 * and as .account (id, name, email): both name the same details. */
package session;

import com.google.firebase.auth.FirebaseUser;

public final class UserSession extends FirebaseUser {
    public final Info user;
    public final Info account;
    public boolean isNewUser = true;
    private final boolean anonymous;

    public UserSession(String uid, String email, String name, boolean anonymous) {
        this.user = new Info(uid, name, email);
        this.account = user;
        this.anonymous = anonymous;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    public static final class Info {
        public final String uid;
        public final String id;
        public final String name;
        public final String email;

        Info(String uid, String name, String email) {
            this.uid = uid;
            this.id = uid;
            this.name = name;
            this.email = email;
        }
    }
}
