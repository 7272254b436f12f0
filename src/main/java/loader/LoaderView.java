package loader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The toolbar that RecyclerBinding holds: its root, the title and the back button.
 * include.IncludedBinding builds it from the included layout.
 */
public class LoaderView implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View titleText;

  @NonNull
  public final View backButton;

  public LoaderView(@NonNull View root, @NonNull View titleText, @NonNull View backButton) {
    this.root = root;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
