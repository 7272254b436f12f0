/*
 * Wraps an inflated Details toolbar so callers reach its back icon and title without their own
 * lookups. bind is the only way in, because the constructor is private. The constructor resolves
 * both views once through ActivityDetailsBinding.require, so each binding holds fixed references
 * for its lifetime.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnelia.learn.zeroinvestmenttrading.R;

/** The Details toolbar (R.layout.details_toolbar): its back icon and its title. */
public final class DetailsToolbarBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  private DetailsToolbarBinding(@NonNull View root) {
    this.root = root;
    this.toolbarIcon = ActivityDetailsBinding.require(root, R.id.toolbar_icon);
    this.toolbarTitle = ActivityDetailsBinding.require(root, R.id.toolbar_title);
  }

  @NonNull
  public static DetailsToolbarBinding bind(@NonNull View root) {
    // Every call builds a fresh binding and repeats both lookups, so nothing is shared between two
    // bindings of the same root.
    return new DetailsToolbarBinding(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
