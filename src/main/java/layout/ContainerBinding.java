package layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the learning screens' container, which holds no view that the code looks up. */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    return new ContainerBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
