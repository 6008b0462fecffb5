/*
 * Keeps typed references to a screen's toolbar, top text, RecyclerView, linear layout and floating
 * action button, each set once by the constructor, with getRoot returning the CoordinatorLayout
 * passed in as rootView.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView topText;

  /**
   * Only stores the arguments; this class sets no adapter, layout manager or listener on any of
   * them, so that is left to the code that uses the binding.
   */
  public MainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView topText) {
    this.rootView = rootView;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
