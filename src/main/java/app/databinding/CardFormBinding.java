/*
 * Holds typed references to ten views of one inflated layout, so callers can reach them without
 * repeated lookups. The static inflate method inflates the layout with no parent, then finds nine
 * required children by id in a fixed order. It stops with an exception at the first missing view.
 * Otherwise it casts each found view to its field type and hands them, with the root, to the
 * constructor, which only stores them. getRoot returns the top view for the caller to attach or
 * show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  public CardFormBinding(@NonNull final LinearLayoutCompat root, @NonNull final CardView card,
      @NonNull final AppCompatEditText editText, @NonNull final ImageView imageView,
      @NonNull final RoundedImageView avatarImage, @NonNull final NestedScrollView scrollView,
      @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView captionText) {
    this.root = root;
    this.card = card;
    this.editText = editText;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }


  /** Builds the binding from R.layout.activity_main, as ChartBinding does from its layout. */
  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view, detached, so the
    // caller decides where it goes. That top view must be a LinearLayoutCompat, or the cast in the
    // return statement throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // The order of ids fixes each view's slot in views, and the casts below read those slots by
    // index, so adding or reordering an id means editing both lists together; for example views[3]
    // comes from avatar_image and is cast to RoundedImageView.
    int[] ids = {R.id.card, R.id.edit_text, R.id.image_view, R.id.avatar_image, R.id.scroll_view,
        R.id.recycler_view, R.id.title_text, R.id.subtitle_text, R.id.caption_text};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      // The first id with no matching descendant ends the method with a NullPointerException
      // carrying that id's resource name, so a partly filled binding is never built.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast must match the real class of the view in the layout; a view found under the right
    // id but of another class throws ClassCastException here rather than in the lookup loop.
    return new CardFormBinding((LinearLayoutCompat) root, (CardView) views[0],
        (AppCompatEditText) views[1], (ImageView) views[2], (RoundedImageView) views[3],
        (NestedScrollView) views[4], (RecyclerView) views[5], (AppCompatTextView) views[6],
        (AppCompatTextView) views[7], (AppCompatTextView) views[8]);
  }
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
