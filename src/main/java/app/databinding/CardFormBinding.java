package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds ten views of a card form, from the root LinearLayoutCompat down to three text views. Every
 * field is final and set only by the constructor, so a binding always refers to the same views.
 */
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

  /**
   * Argument order matches field order. Swapping two views of the same type, such as the three
   * text views, still compiles but binds the wrong widget.
   */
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
}
