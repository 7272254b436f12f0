/*
 * Binds the payment-details layout to typed fields. inflate builds the layout with no parent and
 * looks up each of thirteen child views by id, failing at once if any is absent. The private
 * constructor then casts each found view into its field by position. The root is the inflated
 * LinearLayoutCompat, which getRoot returns for setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixnelia.learn.zeroinvestmenttrading.R;

/**
 * The payment-details screen (R.layout.activity_add_details): the saved entry, the bank form, the
 * PayPal id field and the submit, back and remove controls.
 */
public final class AddDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatTextView addedInfoTitle;

  @NonNull
  public final LinearLayoutCompat addedInfoLayout;

  @NonNull
  public final AppCompatTextView addedInfoText;

  @NonNull
  public final AppCompatTextView removeButton;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final AppCompatEditText fourthInput;

  @NonNull
  public final AppCompatEditText alternateInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * views must follow the order of the ids array in inflate: index 0 is back_button and 12 is
   * submit_button; a mismatch gives a ClassCastException or a field holding the wrong view.
   */
  private AddDetailsActivityBinding(@NonNull View root, @NonNull View[] views) {
    this.root = (LinearLayoutCompat) root;
    this.backButton = (AppCompatImageView) views[0];
    this.container = (NestedScrollView) views[1];
    this.addedInfoTitle = (AppCompatTextView) views[2];
    this.addedInfoLayout = (LinearLayoutCompat) views[3];
    this.addedInfoText = (AppCompatTextView) views[4];
    this.removeButton = (AppCompatTextView) views[5];
    this.formLayout = (LinearLayoutCompat) views[6];
    this.firstInput = (AppCompatEditText) views[7];
    this.secondInput = (AppCompatEditText) views[8];
    this.thirdInput = (AppCompatEditText) views[9];
    this.fourthInput = (AppCompatEditText) views[10];
    this.alternateInput = (AppCompatEditText) views[11];
    this.submitButton = (MaterialButton) views[12];
  }

  @NonNull
  public static AddDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller attaches the root itself, as
    // setContentView does.
    View root = inflater.inflate(R.layout.activity_add_details, null, false);
    // The order here fixes each view's index in the constructor, so a new view must be added to
    // both at the same position.
    int[] ids = {R.id.back_button, R.id.container, R.id.added_info_title, R.id.added_info_layout,
        R.id.added_info_text, R.id.remove_button, R.id.form_layout, R.id.first_input,
        R.id.second_input, R.id.third_input, R.id.fourth_input, R.id.alternate_input,
        R.id.submit_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      // A missing id stops the build with its resource name in the message, so no field is left
      // null.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(ids[i])));
      }
    }
    return new AddDetailsActivityBinding(root, views);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
