/* Stand-in for Firebase Auth's FirebaseUser (not served here). */
package auth;

public abstract class AuthUser extends identity.AuthUser {
    public abstract boolean isAnonymous();
}
