/* Stand-in for Google Sign-In's logger (play-services-auth is not served here); the app only reads it. */
package log;

public final class SignInLogger {
}
