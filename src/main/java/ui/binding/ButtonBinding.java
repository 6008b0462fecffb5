/*
 * View binding holding a LinearLayoutCompat root and one MaterialButton child; getRoot returns the
 * root for attaching, while button is read directly from its field.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton button;

  public ButtonBinding(LinearLayoutCompat rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
