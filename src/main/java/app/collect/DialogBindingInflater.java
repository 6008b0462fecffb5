/*
 * Inflates the add-timer dialog layout and builds a DialogAddZalsaTixBinding from it, acting as a
 * one-argument Kotlin function reference to the binding's inflate method. Each required child view
 * is looked up in a fixed order. The first one not found stops the chain, and its resource name
 * goes into a NullPointerException, so a layout missing views fails at inflation rather than
 * later.
 */
package app.collect;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;

import databinding.DialogAddZalsaTixBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

public final class DialogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Shared stateless instance; arity 1 matches the single LayoutInflater argument.
    */
   public static final DialogBindingInflater INFLATER = new DialogBindingInflater(1, DialogAddZalsaTixBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/add/quick/timer/databinding/DialogAddZalsaTixBinding;", 0);

   public DialogBindingInflater(int arity, Class ownerClass, String name, String signature, int flags) {
      super(arity, ownerClass, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      // Rejects a null inflater before it is used.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
      // With a null parent and attachToRoot false, the layout root itself is returned, not
      // attached to any view group.
      View view = inflater.inflate(R.layout.dialog_add_quick_timer, null, false);
      // Holds the id of the view checked last, reported if it is missing.
      int missingId = R.id.button_discard;
      MaterialButton buttonDiscard = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_discard);
      if (buttonDiscard != null) {
         // The id is set before each lookup so that a failed lookup names this id in the throw
         // below. For example, if button_save and text_view_error are both absent, only
         // button_save is reported because the chain stops there.
         missingId = R.id.button_save;
         MaterialButton buttonSave = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_save);
         if (buttonSave != null) {
            missingId = R.id.guideline;
            // The guideline, divider and materialTextView are only checked for presence; they are
            // not passed to the binding.
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.guideline) != null) {
               missingId = R.id.image_view_decrement;
               AppCompatImageView imageViewDecrement = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.image_view_decrement);
               if (imageViewDecrement != null) {
                  missingId = R.id.image_view_increment;
                  AppCompatImageView imageViewIncrement = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.image_view_increment);
                  if (imageViewIncrement != null) {
                     missingId = R.id.materialDivider;
                     if ((MaterialDivider)ViewBindings.findChildViewById(view, R.id.materialDivider) != null) {
                        missingId = R.id.materialTextView;
                        if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.materialTextView) != null) {
                           missingId = R.id.text_view_error;
                           MaterialTextView textViewError = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.text_view_error);
                           if (textViewError != null) {
                              missingId = R.id.time_unit_hours;
                              TimeUnitView timeUnitHours = (TimeUnitView)ViewBindings.findChildViewById(view, R.id.time_unit_hours);
                              if (timeUnitHours != null) {
                                 missingId = R.id.time_unit_minutes;
                                 TimeUnitView timeUnitMinutes = (TimeUnitView)ViewBindings.findChildViewById(view, R.id.time_unit_minutes);
                                 if (timeUnitMinutes != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here.
                                    return new DialogAddZalsaTixBinding((ConstraintLayout)view, buttonDiscard, buttonSave, imageViewDecrement, imageViewIncrement, textViewError, timeUnitHours, timeUnitMinutes);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its
      // package-qualified name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
