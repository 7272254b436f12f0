/*
 * Groups nine views of a form screen as final fields: a FrameLayout root, a submit button, four
 * text inputs, an icon, a scroll container and a message text. It has no inflate or bind method,
 * so a caller must find the views and pass them to the constructor, which stores them as given,
 * and getRoot returns the root.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The four AppCompatEditText parameters share one type, so their order alone decides which field
   * is which.
   */
  public FormBinding(@NonNull final FrameLayout root, @NonNull final MaterialButton submitButton,
      @NonNull final AppCompatEditText emailInput, @NonNull final AppCompatEditText firstNameInput,
      @NonNull final AppCompatEditText lastNameInput, @NonNull final AppCompatEditText passwordInput,
      @NonNull final AppCompatImageView iconImage, @NonNull final NestedScrollView scrollView,
      @NonNull final AppCompatTextView messageText) {
    this.root = root;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.passwordInput = passwordInput;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
