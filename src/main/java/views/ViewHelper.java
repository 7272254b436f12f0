package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of an included layout that holds no view of its own that the code looks up. */
public final class ViewHelper implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewHelper(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewHelper bind(@NonNull View rootView) {
    return new ViewHelper(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
