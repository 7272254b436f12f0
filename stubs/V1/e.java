/* Stand-in for Google Sign-In's GoogleSignInApi (play-services-auth is not served here); the app
 * calls the sign-in calls of r0.h_2 directly. */
package V1;

public final class e {
}
