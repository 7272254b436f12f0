/* Stand-in for Firebase Auth's sign-in result (not served here). */
package session;

public final class SessionResult {
    public final UserSession session;

    public SessionResult(UserSession session) {
        this.session = session;
    }
}
