/*
 * Validates the register form and starts Firebase email sign-up. The four fields are read from the
 * binding and trimmed, then checked in a fixed order. The first failing check shows a short toast
 * and stops, so the user sees one message at a time. Only when every check passes and the network
 * is up does the progress dialog appear and the sign-up request run. The request's completion is
 * routed to a DispatchAdapter bound to the activity.
 */
package app.prediction;

import auth.SignUpRequest;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.ixnelia.learn.zeroinvestmenttrading.activities.RegisterActivity;

import app.databinding.FormBinding;
import app.dispatch.DispatchAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Register screen clicks by kind: 0 and 1 go back, and any other value
 * validates the form and starts sign-up.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.kind = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity registerActivity = this.activity;
        switch (this.kind) {
            case 0:
            case 1:
                // Both kinds share one call to RegisterActivity.invokeSuperBackPressed, and no
                // form data is read.
                RegisterActivity.invokeSuperBackPressed(registerActivity);
                return;
            default:
                FormBinding formBinding = registerActivity.binding;
                if (formBinding != null) {
                    // Trimming first means a field holding only spaces counts as empty and gets
                    // the "Please enter" message.
                    String firstName = StringsKt.trim(String.valueOf(formBinding.firstNameInput.getText())).toString();
                    FormBinding formBinding2 = registerActivity.binding;
                    if (formBinding2 != null) {
                        String lastName = StringsKt.trim(String.valueOf(formBinding2.lastNameInput.getText())).toString();
                        FormBinding formBinding3 = registerActivity.binding;
                        if (formBinding3 != null) {
                            String email = StringsKt.trim(String.valueOf(formBinding3.emailInput.getText())).toString();
                            FormBinding formBinding4 = registerActivity.binding;
                            if (formBinding4 != null) {
                                // The password is trimmed too, so leading or trailing spaces are
                                // dropped and do not count toward the six-character minimum.
                                String password = StringsKt.trim(String.valueOf(formBinding4.passwordInput.getText())).toString();
                                FormBinding formBinding5 = registerActivity.binding;
                                if (formBinding5 != null) {
                                    // The keyboard is hidden before any check runs, so it closes
                                    // whether the form passes or not.
                                    ActivityHolder.hideKeyboard(registerActivity, formBinding5.submitButton);
                                    if (firstName.length() == 0) {
                                        Toast.makeText(registerActivity, "Please enter firstname", 0).show();
                                        return;
                                    } else if (lastName.length() == 0) {
                                        Toast.makeText(registerActivity, "Please enter lastname", 0).show();
                                        return;
                                    } else if (email.length() == 0) {
                                        Toast.makeText(registerActivity, "Please enter email", 0).show();
                                        return;
                                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                        Toast.makeText(registerActivity, "Please enter valid email", 0).show();
                                        return;
                                    } else if (password.length() == 0) {
                                        Toast.makeText(registerActivity, "Please enter password", 0).show();
                                        return;
                                    } else if (password.length() < 6) {
                                        Toast.makeText(registerActivity, "Please enter 6 character long password", 0).show();
                                        return;
                                    } else if (ActivityHolder.isNetworkAvailable(registerActivity)) {
                                        registerActivity.getProgressDialog().show();
                                        // firstName keeps the trimmed first name. It is set only
                                        // when the request is about to start.
                                        registerActivity.firstName = firstName;
                                        FirebaseAuth firebaseAuth = registerActivity.firebaseAuth;
                                        if (firebaseAuth != null) {
                                            // These throw IllegalArgumentException on an empty
                                            // string. The checks above already reject empty email
                                            // and password, so that case does not reach here.
                                            Preconditions.checkNotEmpty(email);
                                            Preconditions.checkNotEmpty(password);
                                            // Besides email and password, the request gets
                                            // firebaseAuth at construction and again in execute,
                                            // together with firebaseAuth.i and firebaseAuth.m. Its
                                            // listener is scoped to the activity, so it is removed
                                            // if the activity stops first.
                                            new SignUpRequest(firebaseAuth, email, password, 1).execute(firebaseAuth, firebaseAuth.i, firebaseAuth.m).addOnCompleteListener(registerActivity, new DispatchAdapter(registerActivity, 25));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                                            throw null;
                                        }
                                    } else {
                                        Toast.makeText(registerActivity, "Please start your Internet", 0).show();
                                        return;
                                    }
                                } else {
                                    // Each read of binding is checked on its own, and a null
                                    // binding throws before any validation or toast.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
