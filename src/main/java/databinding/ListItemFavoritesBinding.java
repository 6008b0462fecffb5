/*
 * Holds the views of one card in the favourites list: like and more buttons, header, category with
 * a delimiter, timer type, elapsed time and a linear progress bar. The card itself is the root, so
 * the item's click target and the view that getRoot returns are the same MaterialCardView. Unlike
 * the other bindings the root field is named root, and getRoot returns it typed only as View, so
 * code that needs the card type must use the field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one favourite card (list_item_favorites).
 */
public final class ListItemFavoritesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageButton buttonLike;

  @NonNull
  public final AppCompatImageButton buttonMore;

  /**
   * The delimiter is its own view rather than part of textCategory's text, so its visibility can
   * be set apart from the category.
   */
  @NonNull
  public final MaterialTextView categoryDelimiter;

  /**
   * The binding only holds the bar; its progress and maximum are set by the code that fills the
   * card.
   */
  @NonNull
  public final LinearProgressIndicator progressLinear;

  @NonNull
  public final MaterialTextView textCategory;

  @NonNull
  public final MaterialTextView textElapsedTime;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textTimerType;

  /**
   * Five parameters share the MaterialTextView type, so argument order is checked only by
   * position, not by the compiler.
   */
  public ListItemFavoritesBinding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageButton buttonLike, @NonNull AppCompatImageButton buttonMore,
      @NonNull MaterialTextView categoryDelimiter, @NonNull LinearProgressIndicator progressLinear,
      @NonNull MaterialTextView textCategory, @NonNull MaterialTextView textElapsedTime,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textTimerType) {
    this.root = root;
    this.buttonLike = buttonLike;
    this.buttonMore = buttonMore;
    this.categoryDelimiter = categoryDelimiter;
    this.progressLinear = progressLinear;
    this.textCategory = textCategory;
    this.textElapsedTime = textElapsedTime;
    this.textHeader = textHeader;
    this.textTimerType = textTimerType;
  }

  /**
   * Returns View rather than MaterialCardView, so callers need a cast or the root field to use the
   * card's own methods.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
