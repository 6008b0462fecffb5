/*
 * Holds the dialog's root plus seven views, each set once by the constructor. getRoot narrows its
 * return type to ConstraintLayout, so callers get the layout without a cast.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the add-quick-timer dialog (dialog_add_quick_timer).
 */
public final class DialogAddZalsaTixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * The decrement and increment icons are plain image views. Any stepping of hoursInput or
   * minutesInput is done by whatever click listeners are set on them.
   */
  @NonNull
  public final AppCompatImageView imageViewDecrement;

  @NonNull
  public final AppCompatImageView imageViewIncrement;

  @NonNull
  public final MaterialTextView textViewError;

  @NonNull
  public final TimeUnitView hoursInput;

  @NonNull
  public final TimeUnitView minutesInput;

  /**
   * This order is not alphabetical: the two buttons come first, then the arrows and the error
   * text, and the two TimeUnitViews, hours before minutes, come last. Swapping those two would
   * still compile.
   */
  public DialogAddZalsaTixBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton saveButton, @NonNull AppCompatImageView imageViewDecrement,
      @NonNull AppCompatImageView imageViewIncrement, @NonNull MaterialTextView textViewError,
      @NonNull TimeUnitView hoursInput, @NonNull TimeUnitView minutesInput) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.saveButton = saveButton;
    this.imageViewDecrement = imageViewDecrement;
    this.imageViewIncrement = imageViewIncrement;
    this.textViewError = textViewError;
    this.hoursInput = hoursInput;
    this.minutesInput = minutesInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
