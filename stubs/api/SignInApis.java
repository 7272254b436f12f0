/* Stand-in for Google Sign-In's API (play-services-auth is not served here): its client holds the
 * options, and the options' scopes are its implied scopes. */
package api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.i;

import java.util.ArrayList;
import java.util.List;

import k0.b_2;
import r0.e;

public final class SignInApis {
    public static final i signInApi = new i(new f() {
        @Override
        public List<Scope> getImpliedScopes(Object options) {
            return new ArrayList<>(((GoogleSignInOptions) options).getScopes());
        }

        @Override
        public Object build(Context context, Object options) {
            return new e((GoogleSignInOptions) options);
        }
    }, b_2.e);

    private SignInApis() {
    }
}
