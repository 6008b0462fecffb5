/*
 * Stores the dialog's seventeen views, each once under its layout name, and exposes the
 * LinearLayoutCompat root through getRoot. Every field is final and @NonNull and is set only by
 * the constructor, so one binding stays tied to the views of one inflated layout for its whole
 * life.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.core.common.android.view.TimePickerLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the add-favourite dialog (dialog_add_favorite).
 */
public final class DialogAddFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * addCategory and addName are the two text inputs. textCategoryCounter and textNameCounter are
   * separate texts, and nothing here links a counter to its input, so callers keep them in step.
   */
  @NonNull
  public final TextInputEditText addCategory;

  @NonNull
  public final TextInputEditText addName;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * The two cards share a type, so a swap between cardViewColorIndicator and cardViewColorPicker
   * in the constructor call would still compile.
   */
  @NonNull
  public final MaterialCardView cardViewColorIndicator;

  @NonNull
  public final MaterialCardView cardViewColorPicker;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final LinearLayoutCompat colorItemLayout;

  @NonNull
  public final MaterialTextView endSoundText;

  @NonNull
  public final LinearLayoutCompat layoutName;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textCategoryCounter;

  @NonNull
  public final MaterialTextView textNameCounter;

  /**
   * textViewNameError and textViewTimeError are separate views, so name and time errors can be
   * shown or hidden on their own.
   */
  @NonNull
  public final MaterialTextView textViewNameError;

  @NonNull
  public final MaterialTextView textViewTimeError;

  @NonNull
  public final TimePickerLinearLayout timePicker;

  /**
   * After the root, parameters follow the alphabetical order of the field names. Callers must keep
   * that order, because several parameters share a type and a mistake compiles.
   */
  public DialogAddFavoriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText addCategory, @NonNull TextInputEditText addName,
      @NonNull MaterialButton buttonSave, @NonNull MaterialCardView cardViewColorIndicator,
      @NonNull MaterialCardView cardViewColorPicker, @NonNull ShapeableImageView close,
      @NonNull LinearLayoutCompat colorItemLayout, @NonNull MaterialTextView endSoundText,
      @NonNull LinearLayoutCompat layoutName, @NonNull LinearLayoutCompat layoutTime,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textCategoryCounter,
      @NonNull MaterialTextView textNameCounter, @NonNull MaterialTextView textViewNameError,
      @NonNull MaterialTextView textViewTimeError, @NonNull TimePickerLinearLayout timePicker) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.addName = addName;
    this.buttonSave = buttonSave;
    this.cardViewColorIndicator = cardViewColorIndicator;
    this.cardViewColorPicker = cardViewColorPicker;
    this.close = close;
    this.colorItemLayout = colorItemLayout;
    this.endSoundText = endSoundText;
    this.layoutName = layoutName;
    this.layoutTime = layoutTime;
    this.recyclerView = recyclerView;
    this.textCategoryCounter = textCategoryCounter;
    this.textNameCounter = textNameCounter;
    this.textViewNameError = textViewNameError;
    this.textViewTimeError = textViewTimeError;
    this.timePicker = timePicker;
  }

  /**
   * Declared to return View, so code that needs the LinearLayoutCompat type reads rootView instead
   * of casting.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
