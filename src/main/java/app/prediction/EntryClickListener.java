/*
 * Handles the entry screen's button clicks, choosing the action from the kind fixed at
 * construction. Kinds 0 and 1 open the sign-in and register screens. Every other kind checks the
 * network, shows the progress dialog and gets a Firebase auth task. That task's completion goes to
 * a DispatchAdapter bound to the same activity. Screen launches go through safedkStartActivity,
 * which logs the call before starting the intent.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.EntryActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.RegisterActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SigninActivity;

import auth.AuthCallback;
import kotlin.jvm.internal.Intrinsics;
import session.SessionResult;
import session.UserSession;
import app.dispatch.DispatchAdapter;

public final class EntryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens sign-in, 1 opens register, and any other value,
     * negative ones included, takes the auth path.
     */
    public final int kind;
    public final EntryActivity activity;

    public EntryClickListener(EntryActivity entryActivity, int i) {
        this.kind = i;
        this.activity = entryActivity;
    }

    @Override
    public final void onClick(View view) {
        EntryActivity entryActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(entryActivity, "this$0");
                safedkStartActivity(entryActivity, new Intent(entryActivity, SigninActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(entryActivity, "this$0");
                safedkStartActivity(entryActivity, new Intent(entryActivity, RegisterActivity.class));
                return;
            default:
                // Offline, the user only gets a short toast and the progress dialog is never
                // shown, so nothing is left to dismiss.
                if (ActivityHolder.isNetworkAvailable(entryActivity)) {
                    entryActivity.getProgressDialog().show();
                    FirebaseAuth firebaseAuth = entryActivity.firebaseAuth;
                    if (firebaseAuth != null) {
                        FirebaseUser currentUser = firebaseAuth.f;
                        Task task;
                        // Reuse the signed-in user if there is one, otherwise start a new sign-in
                        if (currentUser != null && currentUser.isAnonymous()) {
                            // Only an anonymous current user is reused. Its isNewUser flag is
                            // cleared and it is wrapped in a task that is already complete, so the
                            // listener below runs at once without waiting on zza.
                            UserSession session = (UserSession) firebaseAuth.f;
                            session.isNewUser = false;
                            task = Tasks.forResult(new SessionResult(session));
                        } else {
                            // Any other state, signed out or a non-anonymous user, hands a fresh
                            // AuthCallback and the value of firebaseAuth.i to zza, whose task
                            // completes later.
                            AuthCallback callback = new AuthCallback(firebaseAuth);
                            String key = firebaseAuth.i;
                            task = firebaseAuth.e.zza(firebaseAuth.a, callback, key);
                        }
                        // Both branches end here with one listener. Passing the activity scopes
                        // the listener to its lifecycle, so the Tasks API removes it if the
                        // activity stops before the task completes.
                        task.addOnCompleteListener(entryActivity, new DispatchAdapter(entryActivity, 23));
                        return;
                    } else {
                        // firebaseAuth must be assigned on the activity before this button is
                        // tapped; otherwise the uninitialized-property exception is thrown here.
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                } else {
                    Toast.makeText(entryActivity, "Sorry, No Internet Available", 0).show();
                    return;
                }
        }
    }

    /**
     * Logs the call, then starts the intent from the given context. A null intent is logged but
     * never started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
