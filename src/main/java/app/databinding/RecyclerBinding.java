/*
 * Keeps a LinearLayoutCompat root with a RecyclerView and a LoaderView. Nothing here creates them:
 * a caller supplies all three to the constructor, and getRoot returns the root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import loader.LoaderView;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoaderView includedLayout;

  public RecyclerBinding(@NonNull final LinearLayoutCompat root,
      @NonNull final RecyclerView recyclerView, @NonNull final LoaderView includedLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
