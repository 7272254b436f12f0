/* Stand-in for Google Sign-In's shared logger holder (play-services-auth is not served here). */
package callback;

import log.SignInLogger;

public final class SignInDefaults {
    public static final SignInLogger logger = new SignInLogger();

    private SignInDefaults() {
    }
}
