/* Stand-in for Firebase Auth's sign-in result (not served here), as the email sign-in hands it. */
package L1;

import com.google.firebase.auth.FirebaseUser;

public final class y_2 {
    public final FirebaseUser a_4;

    public y_2(FirebaseUser user) {
        this.a_4 = user;
    }
}
