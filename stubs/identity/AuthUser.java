/* Stand-in for Firebase Auth's FirebaseUser (not served here), under the name DispatchAdapter
 * reads it by; auth.AuthUser is the same user. */
package identity;

public abstract class AuthUser {
}
