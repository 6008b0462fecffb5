/*
 * Holds the screen's seventeen views under their layout names, and in the constructor binds
 * thirteen second names to the same objects. Two views carry three names each: spType is also
 * presetSpinner and timerTypeSpinner, and editName is also nameInput and editText. Every field is
 * final, so the names can never drift apart after construction. getRoot returns the
 * LinearLayoutCompat root typed as View.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.core.common.android.view.TimePickerLinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the edit-favourite screen (fragment_edit_favorite).
 */
public final class FragmentEditFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  @NonNull
  public final MaterialCardView cardViewColorIndicator;

  @NonNull
  public final MaterialCardView cardViewColorPicker;

  @NonNull
  public final TextInputEditText editCategory;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final AppCompatImageView imageColorDropdown;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView textCategoryCounter;

  @NonNull
  public final MaterialTextView textColor;

  @NonNull
  public final MaterialTextView textNameCounter;

  @NonNull
  public final MaterialTextView textViewTimeError;

  @NonNull
  public final TimePickerLinearLayout timePicker;

  @NonNull
  public final MaterialToolbar toolbar;

  // The same views under the names that the fragment, its state renderer and its time-error
  // highlight use.
  public final RecyclerView colorRecyclerView;
  public final MaterialButton editSaveButton;
  /**
   * buttonEditTimer is the imageColorDropdown image. A click listener set under either name
   * replaces one set under the other.
   */
  public final AppCompatImageView buttonEditTimer;
  public final AppCompatSpinner presetSpinner;
  public final TextInputEditText nameInput;
  public final TextInputEditText categoryInput;
  /**
   * durationGroup is cardViewColorPicker and colorCard is cardViewColorIndicator. The two cards
   * share a type, so only their constructor order decides which card each name reaches.
   */
  public final MaterialCardView durationGroup;
  public final MaterialCardView colorCard;
  public final MaterialTextView colorName;
  /**
   * durationView is timePicker, and colorName is textColor.
   */
  public final TimePickerLinearLayout durationView;
  /**
   * endSoundSpinner is spinner. timerTypeSpinner and presetSpinner are both spType, so an adapter
   * or selection listener set through one of them replaces the one set through the other.
   */
  public final AppCompatSpinner endSoundSpinner;
  public final AppCompatSpinner timerTypeSpinner;
  /**
   * editText is editName again, the same object as nameInput, so a text watcher added under any of
   * the three names sees the same edits.
   */
  public final TextInputEditText editText;

  /**
   * The second names are not parameters: they are derived from these seventeen arguments below.
   * Adding or reordering a view therefore also means checking its alias assignments, and swapping
   * the two spinners would swap all four of their names.
   */
  public FragmentEditFavoriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSaveChanges,
      @NonNull MaterialCardView cardViewColorIndicator,
      @NonNull MaterialCardView cardViewColorPicker,
      @NonNull TextInputEditText editCategory,
      @NonNull TextInputEditText editName,
      @NonNull AppCompatImageView imageColorDropdown,
      @NonNull LinearLayoutCompat layoutTime,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spType,
      @NonNull AppCompatSpinner spinner,
      @NonNull MaterialTextView textCategoryCounter,
      @NonNull MaterialTextView textColor,
      @NonNull MaterialTextView textNameCounter,
      @NonNull MaterialTextView textViewTimeError,
      @NonNull TimePickerLinearLayout timePicker,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaveChanges = buttonSaveChanges;
    this.cardViewColorIndicator = cardViewColorIndicator;
    this.cardViewColorPicker = cardViewColorPicker;
    this.editCategory = editCategory;
    this.editName = editName;
    this.imageColorDropdown = imageColorDropdown;
    this.layoutTime = layoutTime;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.spinner = spinner;
    this.textCategoryCounter = textCategoryCounter;
    this.textColor = textColor;
    this.textNameCounter = textNameCounter;
    this.textViewTimeError = textViewTimeError;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.colorRecyclerView = recyclerView;
    this.editSaveButton = buttonSaveChanges;
    this.buttonEditTimer = imageColorDropdown;
    this.presetSpinner = spType;
    this.nameInput = editName;
    this.categoryInput = editCategory;
    this.durationGroup = cardViewColorPicker;
    this.colorCard = cardViewColorIndicator;
    this.colorName = textColor;
    this.durationView = timePicker;
    this.endSoundSpinner = spinner;
    this.timerTypeSpinner = spType;
    this.editText = editName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
