/*
 * Runs the sign-in screen. onCreate binds a login button, email and password fields, a Google
 * layout, a scroll view and link text. It then builds Google sign-in options that request the
 * email and openid scopes and an ID token for a server client id taken from string resources, and
 * stores the resulting client in googleSignInClient. Clicks go to SignInClickListener instances 0,
 * 1 and 2. When a result with request code RC_SIGN_IN returns, onActivityResult turns the intent
 * extras into a Task. On success it shows a loading dialog and passes a credential built from the
 * ID token to firebaseAuth, with SignInTaskListener receiving the completion. onSignInSuccess
 * saves the user to preferences, dismisses the dialog, opens MainActivity and finishes this
 * screen.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import auth.IdTokenCredential;

import session.UserSession;

import binding.SigninBinding;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import api.SignInApis;

import result.SignInResult;

import callback.SignInDefaults;

import log.SignInLogger;

import app.prediction.ActivityHolder;
import app.prediction.SignInTaskListener;
import app.prediction.SignInClickListener;
import app.prediction.ConnectionFailedListener;

public final class SigninActivity extends ActivityHolder {
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreate after all six lookups succeed. Every read checks it for null and throws if
     * it is unset.
     */
    public SigninBinding binding;

    /**
     * Stays null until the option-building steps near the end of onCreate store the built client.
     */
    public L_2 googleSignInClient;
    /**
     * Assigned in onCreate. onActivityResult throws an uninitialized-property exception if it is
     * still null when a successful result arrives.
     */
    public FirebaseAuth firebaseAuth;
    public final String TAG = "SigninActivity";

    /**
     * onActivityResult compares the request code against this value. Results with any other code
     * get only the super call.
     */
    public final int RC_SIGN_IN = 123;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Each field is read through a cast to UserSession, so a non-null user must be that type or
     * the cast throws. A null user stores null for the id, name and email but still sets isLogin
     * to true. The balance is reset to 0 on every call. apply() updates the preferences in memory
     * at once and writes them to disk in the background.
     */
    public final void onSignInSuccess(FirebaseUser user) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("user_id", user != null ? ((UserSession) user).account.id : null);
        edit.putString("user_name", user != null ? ((UserSession) user).account.name : null);
        edit.putString("user_email", user != null ? ((UserSession) user).account.email : null);
        edit.putFloat("user_balance", 0.0f);
        edit.putBoolean("isLogin", true);
        edit.apply();

        // Closes the loading dialog that onActivityResult shows before the credential call.
        getLoadingDialog().dismiss();

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(335577088);
        // Finishing right after the start removes this screen, so going back from MainActivity
        // does not return to it.
        safeStartActivity(this, intent);
        finish();
    }

    /**
     * Logs a fixed message on every call. A null intent is then ignored instead of being passed to
     * startActivity. Any other intent starts from the given context.
     */
    public static void safeStartActivity(Context context,
            Intent intent) {
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.RC_SIGN_IN) {
            SignInLogger logger = SignInDefaults.logger;
            // Fallback status: used when there is no intent at all, or when there is no account
            // and the intent carries no status extra.
            Status status = Status.RESULT_INTERNAL_ERROR;
            // Read the Google sign-in result carried by the returned intent.
            SignInResult signInResult;
            // A null intent gives no account and the internal-error status, so the task built
            // below is an exception.
            if (intent == null) {
                signInResult = new SignInResult(null, status);
            } else {
                Status parcelableExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount parcelableExtra2 = (GoogleSignInAccount) intent
                        .getParcelableExtra("googleSignInAccount");
                if (parcelableExtra2 == null) {
                    // Without an account, the intent's own status is kept if present. For example,
                    // a failure status in the extra becomes the exception the task carries.
                    signInResult = new SignInResult(null, parcelableExtra != null ? parcelableExtra : status);
                } else {
                    // When an account is present, the status RESULT_SUCCESS is used whatever status the
                    // intent carried.
                    signInResult = new SignInResult(parcelableExtra2, Status.RESULT_SUCCESS);
                }
            }
            Status status2 = signInResult.status;
            // The task succeeds only when status2 is a success and an account is present. Either
            // failing yields an exception task.
            Task task = (!status2.isSuccess() || signInResult.account == null) ? Tasks.forException(ApiExceptionUtil.fromStatus(status2))
                    : Tasks.forResult(signInResult.account);
            // Only a successful task shows the loading dialog and contacts Firebase. A failed task
            // only logs.
            if (task.isSuccessful()) {
                getLoadingDialog().show();
                GoogleSignInAccount result = (GoogleSignInAccount) task.getResult();
                // The credential is built from the ID token. A null account gives a null first
                // argument.
                IdTokenCredential credential = new IdTokenCredential(result != null ? result.getIdToken() : null, null);
                FirebaseAuth firebaseAuth = this.firebaseAuth;
                // This path needs onCreate to have stored the auth instance.
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                    throw null;
                }
                // Registering with the activity ties the completion listener to this activity's
                // lifecycle. SignInTaskListener with index 0 handles the result.
                firebaseAuth.c(credential).addOnCompleteListener(this,
                        new SignInTaskListener(this, 0));
                return;
            }
            // On failure the screen stays as it is, and no dialog has been shown.
            Log.d(this.TAG, "Google Sign-In failed.");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so it can become the root content view.
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // missingId is updated before each lookup. If, say, the Google layout is missing, it holds
        // the value set just before that lookup, and the final exception names that view.
        int missingId = 2131296406;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (loginButton != null) {
            missingId = 2131296509;
            AppCompatEditText emailField = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_email);
            if (emailField != null) {
                missingId = 2131296513;
                AppCompatEditText passwordField = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_password);
                if (passwordField != null) {
                    missingId = 2131296650;
                    LinearLayoutCompat googleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_google);
                    if (googleLayout != null) {
                        missingId = 2131296757;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                        if (scrollView != null) {
                            missingId = 2131297013;
                            AppCompatTextView linkText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_link);
                            if (linkText != null) {
                                LinearLayout rootLayout;
                                this.binding = new SigninBinding(rootLayout = (LinearLayout) view, loginButton,
                                        emailField, passwordField, googleLayout, scrollView, linkText);
                                setContentView(rootLayout);
                                SigninBinding signinBinding = this.binding;
                                if (signinBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearLayout = signinBinding.root;
                                // Insets go to the root first. The scroll view then gets its own
                                // inset padding.
                                ActivityHolder.applyWindowInsets(this, linearLayout, 5);
                                SigninBinding signinBinding2 = this.binding;
                                if (signinBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                addSystemWindowInsetScrollViewPadding(signinBinding2.scrollView);
                                FirebaseAuth instance = FirebaseAuth.getInstance();
                                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                // The auth instance is checked non-null and stored before any
                                // click listener is attached.
                                this.firebaseAuth = instance;
                                SigninBinding signinBinding3 = this.binding;
                                if (signinBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Index 0 goes to the login button. The Google layout and the link
                                // text get 1 and 2 further down.
                                signinBinding3.loginButton
                                        .setOnClickListener(new SignInClickListener(this, 0));

                                // Build sign-in options that request an ID token for the configured server client id.
                                GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                                Preconditions.checkNotNull(defaultOptions);
                                // A new set is used, so adding and removing scopes below does not
                                // alter the default options' own scope collection.
                                HashSet hashSet = new HashSet(defaultOptions.getScopes());
                                String currentServerClientId = defaultOptions.getServerClientId();
                                Account account = defaultOptions.getAccount();
                                String serverClientId = getString(2131886159);
                                // The resource string must be non-empty, and it must match any
                                // server client id already in the defaults. Otherwise
                                // checkArgument throws with the message "two different server
                                // client ids provided".
                                Preconditions.checkNotEmpty(serverClientId);
                                // Starts true and is cleared only when the defaults carry an
                                // account and the scope set is empty.
                                boolean addScope = true;
                                Preconditions.checkArgument(currentServerClientId == null || currentServerClientId.equals(serverClientId),
                                        "two different server client ids provided");
                                // Adds the email scope to the set before the games check and the
                                // openid decision.
                                hashSet.add(new Scope(Scopes.EMAIL));
                                // The games-lite scope is dropped only when the games scope is also present.
                                if (hashSet.contains(new Scope(Scopes.GAMES))) {
                                    Scope scope = new Scope(Scopes.GAMES_LITE);
                                    if (hashSet.contains(scope)) {
                                        hashSet.remove(scope);
                                    }
                                }
                                // A scope was added just above, so the set is never empty here. As
                                // a result, openid is always added.
                                if (!(account == null) && hashSet.isEmpty()) {
                                    addScope = false;
                                }
                                if (addScope) {
                                    hashSet.add(new Scope(Scopes.OPEN_ID));
                                }
                                // The builder starts from the defaults. The email scope is passed
                                // again with the full set, and requestIdToken asks for an ID token
                                // for the resource's server client id, which onActivityResult
                                // later reads through getIdToken.
                                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(defaultOptions)
                                        .requestScopes(new Scope(Scopes.EMAIL), (Scope[]) hashSet.toArray(new Scope[0]))
                                        .requestIdToken(serverClientId).build();
                                // The builder is given this activity, then the index 0, a
                                // ConnectionFailedListener and a LifecycleActivity, both built on
                                // this activity.
                                m_2 builder = new m_2(this);
                                ConnectionFailedListener failedListener = new ConnectionFailedListener(this);
                                LifecycleActivity lifecycle = new LifecycleActivity(this);
                                builder.i = 0;
                                builder.j = failedListener;
                                builder.h = lifecycle;
                                com.google.android.gms.common.api.i signInApi = SignInApis.signInApi;
                                Preconditions.checkNotNull(signInApi, "Api must not be null");
                                // The finished options are stored under signInApi. The scopes the
                                // client builder reports for those options are added to both
                                // builder collections.
                                builder.g.put(signInApi, googleSignInOptions);
                                com.google.android.gms.common.api.f clientBuilder = signInApi.a;
                                Preconditions.checkNotNull(clientBuilder, "Base client builder must not be null");
                                List<Scope> impliedScopes = clientBuilder.getImpliedScopes(googleSignInOptions);
                                builder.b.addAll(impliedScopes);
                                builder.a.addAll(impliedScopes);
                                // The client returned from the builder is kept for later use by
                                // this activity.
                                this.googleSignInClient = builder.a();

                                SigninBinding signinBinding4 = this.binding;
                                if (signinBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Index 1 on the Google layout and index 2 on the link text are
                                // the only difference between these listeners.
                                signinBinding4.googleLayout
                                        .setOnClickListener(new SignInClickListener(this, 1));
                                SigninBinding signinBinding5 = this.binding;
                                if (signinBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                signinBinding5.linkText
                                        .setOnClickListener(new SignInClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message names the resource for missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
