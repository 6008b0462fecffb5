/*
 * Gives named access to a key and value text pair, an icon and a close button, storing them once
 * and returning the LinearLayoutCompat root from getRoot.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView key;

  @NonNull
  public final MaterialTextView value;

  // The trailing int is not used.
  public TextRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton closeButton, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView key, @NonNull MaterialTextView value, int variant) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.key = key;
    this.value = value;
  }

  /**
   * Hands back the exact layout given to the constructor, so repeated calls return the same view
   * object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
