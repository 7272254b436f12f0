/*
 * Finds the included toolbar's title and back button under a root view and hands all three to
 * LoaderView. The title is looked up first and the back button second. The first view found
 * missing stops bind with a NullPointerException that carries that view's resource name.
 */
package include;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixnelia.learn.zeroinvestmenttrading.R;

import loader.LoaderView;

/** Binds the learning screens' included toolbar (R.layout.toolbar_learn) as a LoaderView. */
public final class IncludedBinding extends LoaderView {
  private IncludedBinding(@NonNull View root, @NonNull View titleText, @NonNull View backButton) {
    super(root, titleText, backButton);
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // id always holds the lookup under way, so the exception below names the view that was
    // missing; a missing title means the back button is never searched for.
    int id = R.id.title_text;
    View titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
        return new IncludedBinding(rootView, titleText, backButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
