/*
 * Sets up the sign-up form screen. It inflates the layout, requires eight child views (submit
 * button, email, first-name, last-name and password fields, icon image, scroll view and message
 * text) and bundles them with the root into a FormBinding that it then shows. After applying
 * window insets to the root and inset padding to the scroll view, it stores the FirebaseAuth
 * instance. It then attaches three RegisterClickListener instances, told apart only by the index
 * 0, 1 or 2, to the message text, the icon image and the submit button. Because firebaseAuth is
 * stored before any listener is attached, it is already set when the first click can arrive.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.ixnelia.learn.zeroinvestmenttrading.R;

import app.prediction.ActivityHolder;
import app.prediction.RegisterClickListener;

import app.databinding.FormBinding;

public final class RegisterActivity extends ActivityHolder {
    /**
     * A blank final, assigned 0 in the static block below. INITIAL_FLAG is declared after that
     * block, so it reads the assigned value. Reading DEFAULT_MODE in a static initializer placed
     * before the block would not compile.
     */
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreate once every required view is found. Each later read checks it for null and
     * throws if it is unset.
     */
    public FormBinding binding;

    /**
     * Assigned in onCreate from FirebaseAuth.getInstance after a non-null check, before any click
     * listener is attached.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Starts as an empty string, not null, and this class never assigns it after construction.
     */
    public String firstName = "";

    static {
        DEFAULT_MODE = 0;
    }

    /** DEFAULT_MODE under the name the sign-up listener and its completion read. */
    public static final int INITIAL_FLAG = DEFAULT_MODE;

    /**
     * Runs the inherited back handling, for the form's back text and back icon.
     */
    public static void invokeSuperBackPressed(RegisterActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so it can become the root content view.
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // missingId is updated before each lookup, so a failed lookup leaves the id of the view
        // that was not found. For example, if the email field is found but the first-name field is
        // not, it holds the value set just before the first-name lookup.
        int missingId = 2131296406;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (submitButton != null) {
            missingId = 2131296509;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_email);
            if (emailInput != null) {
                missingId = 2131296510;
                AppCompatEditText firstNameInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_first_name);
                if (firstNameInput != null) {
                    missingId = 2131296512;
                    AppCompatEditText lastNameInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_last_name);
                    if (lastNameInput != null) {
                        missingId = 2131296513;
                        AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_password);
                        if (passwordInput != null) {
                            missingId = 2131296576;
                            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
                            if (iconImage != null) {
                                missingId = 2131296757;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                if (scrollView != null) {
                                    missingId = 2131297014;
                                    AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_message);
                                    if (messageText != null) {
                                        FrameLayout rootLayout;
                                        // The binding is built only after all eight lookups
                                        // succeed, with the inflated view as its FrameLayout root.
                                        this.binding = new FormBinding(rootLayout = (FrameLayout) view, submitButton,
                                                emailInput, firstNameInput, lastNameInput, passwordInput, iconImage,
                                                scrollView, messageText);
                                        setContentView(rootLayout);

                                        FormBinding formBinding = this.binding;
                                        if (formBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout root = formBinding.root;
                                        // Insets are applied to the root first. The scroll view
                                        // then gets its own inset padding so the form can scroll
                                        // clear of system bars.
                                        ActivityHolder.applyWindowInsets(this, root, 5);
                                        FormBinding formBinding2 = this.binding;
                                        if (formBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        addSystemWindowInsetScrollViewPadding(formBinding2.scrollView);
                                        // The instance is checked non-null before it is stored, so
                                        // firebaseAuth is never assigned null.
                                        FirebaseAuth instance = FirebaseAuth.getInstance();
                                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                        this.firebaseAuth = instance;

                                        FormBinding formBinding3 = this.binding;
                                        if (formBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The listener indexes are fixed per view: 0 for the
                                        // message text, 1 for the icon image, 2 for the submit
                                        // button. Reordering them changes which action each view
                                        // triggers.
                                        formBinding3.messageText.setOnClickListener(new RegisterClickListener(this, 0));
                                        FormBinding formBinding4 = this.binding;
                                        if (formBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        formBinding4.iconImage.setOnClickListener(new RegisterClickListener(this, 1));
                                        FormBinding formBinding5 = this.binding;
                                        if (formBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        formBinding5.submitButton.setOnClickListener(new RegisterClickListener(this, 2));
                                        return;
                                    }
                                }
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

    /**
     * Private wrapper around super.onBackPressed, reached through the static
     * invokeSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
