/*
 * View binding over a MaterialCardView root plus a second MaterialCardView reference in cardView;
 * getRoot hands back rootView, and both fields are set once at construction.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

  public final MaterialCardView cardView;

  public final MaterialCardView rootView;

  public CardBinding(MaterialCardView rootView, MaterialCardView cardView, int variant) {
      this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
