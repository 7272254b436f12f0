/*
 * Receives the result of a sign-in task on the sign-in screen. On success it hands a user object
 * to onSignInSuccess, and on failure it ends the wait. Mode 0 first calls h_2.b on the Google
 * client and then passes firebaseAuth.f. Every other mode, including the 1 used by the email login
 * in SignInClickListener, passes the a_4 field of the task's result. On failure mode 0 only logs
 * the exception, while the other modes toast its message.
 */
package app.prediction;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SigninActivity;
import L1.y_2;
import V1.e;
import k0.b_2;
import r0.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class SignInTaskListener implements OnCompleteListener {
    public final int mode;
    public final SigninActivity activity;

    public SignInTaskListener(SigninActivity signinActivity, int mode) {
        this.mode = mode;
        this.activity = signinActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SigninActivity activity = this.activity;

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    e signInApi = b_2.c;
                    L_2 client = activity.googleSignInClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                        throw null;
                    }
                    signInApi.getClass();
                    h_2.b(client, client.f, false);
                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // In this mode the user is read from firebaseAuth after the task succeeds, not
                    // from the task result.
                    activity.onSignInSuccess(firebaseAuth.f);
                } else {
                    // The progress dialog is closed here only on failure; on success this listener
                    // leaves it open.
                    activity.progressDialog().dismiss();
                    Exception exception = task.getException();
                    Log.w(activity.TAG, "signInWithCredential:failure", exception);
                }
                break;
            default:

                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {

                    // The result is cast to y_2 without a check, so a task that yields another
                    // type throws ClassCastException here.
                    activity.onSignInSuccess(((y_2) task.getResult()).a_4);
                } else {
                    activity.progressDialog().dismiss();
                    Throwable exception2 = task.getException();
                    // A failed task without an exception shows a toast with null text.
                    Toast.makeText(activity,
                            exception2 != null ? exception2.getMessage() : null, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
