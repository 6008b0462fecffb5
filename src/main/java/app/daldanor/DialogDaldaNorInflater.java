/*
 * Inflates the sound dialog layout and binds its child views into a DialogDaldaNorBinding, offered
 * as a one-argument function through the shared INFLATER instance. invoke looks up each required
 * view by id in a fixed order. The first view it cannot find ends the call with an exception that
 * names that view's resource.
 */
package app.daldanor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.common.android.view.RecyclerViewEmptyView;
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DialogDaldaNorBinding.inflate, so callers can pass the inflater as a
 * plain one-argument function.
 */
public final class DialogDaldaNorInflater extends FunctionReferenceImpl implements Function1 {
  /**
   * The single shared instance, built in the static block below. It records the target class, the
   * method name and the JVM signature of the referenced inflate method.
   */
  public static final DialogDaldaNorInflater INFLATER;

    public DialogDaldaNorInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity,owner,name,signature,flags);
    }

  static {
    INFLATER = new DialogDaldaNorInflater(1, DialogDaldaNorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/alarm/sound/databinding/DialogDaldaNorBinding;", 0);
  }

  @Override
  public final Object invoke(Object o) {
    LayoutInflater p0 = (LayoutInflater) o;
    Intrinsics.checkNotNullParameter(p0, "p0");
    // Inflated with no parent and without attaching, so the caller decides where the root goes.
    // The root is later cast to ConstraintLayout, so the layout's top view must be one.
    View inflate = p0.inflate(R.layout.dialog_alarm_sounds, null, false);
    // i always holds the id currently being looked up, and each step reassigns it before
    // searching. When a lookup fails, the exception below therefore names exactly the view that
    // was missing.
    int i = R.id.button_save;
    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_save);
    if (materialButton != null) {
      i = R.id.edit_text_search;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edit_text_search);
      if (textInputEditText != null) {
        i = R.id.footer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.footer);
        if (frameLayout != null) {
          i = R.id.image_view_close;
          AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
          if (appCompatImageView != null) {
            i = R.id.image_view_search_action;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_search_action);
            if (appCompatImageView2 != null) {
              i = R.id.recycler_view_sounds;
              RecyclerViewEmptyView recyclerViewEmptyView = (RecyclerViewEmptyView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_sounds);
              if (recyclerViewEmptyView != null) {
                i = R.id.text_view_no_sound_found;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_no_sound_found);
                if (materialTextView != null) {
                  i = R.id.text_view_title;
                  // The title view must be present, but it is not stored in the binding; only its
                  // existence is checked.
                  if ((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_title) != null) {
                    return new DialogDaldaNorBinding((ConstraintLayout) inflate, materialButton, textInputEditText, frameLayout, appCompatImageView, appCompatImageView2, recyclerViewEmptyView, materialTextView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, a missing footer leaves i at
    // R.id.footer, and the message then ends with that resource's full name.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
