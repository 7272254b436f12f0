/*
 * Handles three buttons on the sign-in screen, chosen by the mode passed at construction. Mode 0
 * validates the typed email and password, checks the network, shows the progress dialog and starts
 * an email sign-in; its completion goes to SignInTaskListener in mode 1. Mode 1 launches the
 * Google sign-in screen for a result under RC_SIGN_IN. Any other mode opens RegisterActivity. Both
 * launches go through static wrappers that log the call and skip a null intent.
 */
package app.prediction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.RegisterActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SigninActivity;
import binding.SigninBinding;
import V1.e;
import k0.b_2;
import K1.C_2;
import r0.h_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * 0 is the email login, 1 is the Google login, and any other value is the register link.
     */
    public final int mode;
    public final SigninActivity activity;

    public SignInClickListener(SigninActivity signinActivity, int mode) {
        this.mode = mode;
        this.activity = signinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        final SigninActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                SigninBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = StringsKt.trim(String.valueOf(binding.emailField.getText())).toString();
                SigninBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = StringsKt.trim(String.valueOf(binding2.passwordField.getText())).toString();
                SigninBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The login button is passed to disableButton before any check, so this call runs
                // even when a check below rejects the input and returns.
                ActivityHolder.disableButton(activity, binding3.loginButton);
                // Checks run in a fixed order: empty email, email pattern, empty password, length
                // under six, then network. Each stops at the first failure with a short toast; a
                // five-character password such as "abcde" stops at the length check.
                if (email.length() == 0) {
                    Toast.makeText(activity, "Please enter email", 0).show();
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(activity, "Please enter valid email", 0).show();
                    return;
                }
                if (password.length() == 0) {
                    Toast.makeText(activity, "Please enter password", 0).show();
                    return;
                }
                if (password.length() < 6) {
                    Toast.makeText(activity, "Please enter 6 character long password", 0).show();
                    return;
                }
                if (!ActivityHolder.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, "Please start your Internet", 0).show();
                    return;
                } else {
                    // The progress dialog is shown before the request; SignInTaskListener
                    // dismisses it when the task fails.
                    activity.progressDialog().show();
                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // These throw IllegalArgumentException on an empty string, which the earlier
                    // checks have already ruled out.
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    String authString = firebaseAuth.i;
                    // Registering the listener with the activity scopes it to that activity, so
                    // the Task API removes it when the activity stops.
                    new C_2(firebaseAuth, email, false, null, password, authString).g(firebaseAuth, authString, firebaseAuth.l).addOnCompleteListener(activity, new SignInTaskListener(activity, 1));
                    return;
                }
            case 1:
                // Only the network is checked here; with no connection a toast is shown and no
                // intent is built.
                if (!ActivityHolder.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, "Please start your Internet", 0).show();
                    return;
                }
                e signInApi = b_2.c;
                L_2 client = activity.googleSignInClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                    throw null;
                }
                signInApi.getClass();
                // Android delivers the outcome to this activity's onActivityResult with RC_SIGN_IN
                // as the request code.
                safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(activity, h_2.a(client.f, ((r0.e) client.c(b_2.e)).a), activity.RC_SIGN_IN);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, new Intent(activity, RegisterActivity.class));
                return;
        }
    }

    /**
     * Logs a marker line, then forwards to startActivityForResult. If the intent is null it
     * returns without launching anything.
     */
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, i);
    }


    /**
     * Follows the same pattern for startActivity: it logs first and does nothing for a null
     * intent.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
