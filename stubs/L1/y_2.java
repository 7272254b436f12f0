/* Stand-in for Firebase Auth's sign-in result (not served here), as the email sign-in hands it. */
package L1;

import auth.AuthUser;

public final class y_2 {
    public final AuthUser a_4;

    public y_2(AuthUser user) {
        this.a_4 = user;
    }
}
