/*
 * Holds the views of a panel made of two image and text header pairs, a chip group, four check
 * boxes, framed sections and accept, cancel and back buttons, and publishes every child view
 * except the back button a second time under another name. Both sets of fields are final and
 * filled once in the constructor from the same arguments, so each pair names one view object for
 * the life of the binding. getRoot returns the outer LinearLayoutCompat.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBox checkButton1;

  @NonNull
  public final CheckBox checkButton2;

  @NonNull
  public final CheckBox checkButton3;

  @NonNull
  public final CheckBox checkButton4;

  @NonNull
  public final AppCompatImageView closeButton1;

  @NonNull
  public final AppCompatImageView closeButton2;

  @NonNull
  public final ChipGroup container;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final LinearLayoutCompat container2;

  @NonNull
  public final FrameLayout container3;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView1;

  // The same views under the names that the filter sheet's fragment, listeners and section
  // redraws use: the headers, the sections, the type boxes (A to D in field order: interval,
  // pomodoro, stopwatch, timer) and the apply and reset buttons.
  public final FrameLayout frameA;
  public final FrameLayout frameB;
  public final AppCompatImageView imgCategoryHeader;
  public final AppCompatImageView imgTypeHeader;
  public final MaterialTextView textCategoryHeader;
  public final MaterialTextView textTypeHeader;
  public final ChipGroup layoutCategory;
  public final LinearLayoutCompat layoutType;
  public final CheckBox checkA;
  public final CheckBox checkB;
  public final CheckBox checkC;
  public final CheckBox checkD;
  /**
   * cbStopwatch and cbTimer are a third name for checkButton3 and checkButton4, the same boxes as
   * checkC and checkD; for example setChecked(true) through cbTimer is seen through checkD and
   * checkButton4 as well, since only the reference is shared.
   */
  public final CheckBox cbStopwatch;
  public final CheckBox cbTimer;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;

  /**
   * Stores each argument under its own name without checking any of them, so a null passed here
   * surfaces only when a field is used.
   */
  public ControlPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatImageButton backButton,
      @NonNull MaterialButton cancelButton, @NonNull CheckBox checkButton1,
      @NonNull CheckBox checkButton2, @NonNull CheckBox checkButton3,
      @NonNull CheckBox checkButton4, @NonNull AppCompatImageView closeButton1,
      @NonNull AppCompatImageView closeButton2, @NonNull ChipGroup container,
      @NonNull FrameLayout container1, @NonNull LinearLayoutCompat container2,
      @NonNull FrameLayout container3, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textView1) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.checkButton1 = checkButton1;
    this.checkButton2 = checkButton2;
    this.checkButton3 = checkButton3;
    this.checkButton4 = checkButton4;
    this.closeButton1 = closeButton1;
    this.closeButton2 = closeButton2;
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.textView = textView;
    this.textView1 = textView1;
    // The alias assignments read the parameters, not the fields, so their order among themselves
    // does not matter; they must stay in the constructor because each final field has to be
    // assigned exactly once here.
    this.frameA = container1;
    this.frameB = container3;
    this.imgCategoryHeader = closeButton1;
    this.imgTypeHeader = closeButton2;
    this.textCategoryHeader = textView;
    this.textTypeHeader = textView1;
    this.layoutCategory = container;
    this.layoutType = container2;
    this.checkA = checkButton1;
    this.checkB = checkButton2;
    this.checkC = checkButton3;
    this.checkD = checkButton4;
    // checkButton3 and checkButton4 are handed out twice each, so four boxes back the six alias
    // fields checkA to checkD, cbStopwatch and cbTimer.
    this.cbStopwatch = checkButton3;
    this.cbTimer = checkButton4;
    this.primaryButton = acceptButton;
    this.secondaryButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
