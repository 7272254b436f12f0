/*
 * Holds the sign-in screen's views as typed fields. The public constructor takes each view already
 * found by the caller, and getRoot returns the outer LinearLayout for setContentView.
 */
package binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** The views of the sign-in screen (layout activity_signin). */
public final class SigninBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final LinearLayoutCompat googleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Every argument is stored as given, with no lookup or cast, so the caller must pass the views
   * of one inflated layout.
   */
  public SigninBinding(@NonNull LinearLayout root, @NonNull MaterialButton loginButton,
      @NonNull AppCompatEditText emailField, @NonNull AppCompatEditText passwordField,
      @NonNull LinearLayoutCompat googleLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView linkText) {
    this.root = root;
    this.loginButton = loginButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.googleLayout = googleLayout;
    this.scrollView = scrollView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
