/*
 * Builds the view binding for the remove-all dialog from a LayoutInflater, exposed as one shared
 * function-reference object so it can be passed wherever a one-argument function is expected.
 * invoke inflates the dialog layout without a parent, then looks up each required child in a fixed
 * order and stops at the first one that is missing. On success it wraps the root and three of the
 * found views in a ButtonBarBinding. On failure it throws, naming the resource of the missing
 * view.
 */
package app.removeall;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonBarBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoveAllBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared instance, where the arity of 1 matches invoke taking the inflater as its only
    * argument.
    */
   public static final app.removeall.RemoveAllBindingInflater inflater=new app.removeall.RemoveAllBindingInflater(1, ButtonBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/history/databinding/DialogRemoveAllBinding;", 0);

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater layoutInflater=(LayoutInflater)p0;
      Intrinsics.checkNotNullParameter(layoutInflater, "p0");
      // Passing a null parent with attachToRoot false returns the layout's own root view, which is
      // later cast to LinearLayoutCompat.
      View root=layoutInflater.inflate(R.layout.dialog_remove_all, null, false);
      // id holds the view currently looked up, reported if it is missing
      int id = R.id.button_cancel;
      Object buttonCancel = ViewBindings.findChildViewById(root, R.id.button_cancel);
      if((MaterialButton)buttonCancel!=null){
         id = R.id.button_remove;
         Object buttonRemove = ViewBindings.findChildViewById(root, R.id.button_remove);
         if((MaterialButton)buttonRemove!=null){
            id = R.id.image_close;
            Object imageClose = ViewBindings.findChildViewById(root, R.id.image_close);
            if((AppCompatImageView)imageClose!=null){
               id = R.id.image_view;
               Object imageView = ViewBindings.findChildViewById(root, R.id.image_view);
               if((AppCompatImageView)imageView!=null){
                  id = R.id.text_description;
                  Object textDescription = ViewBindings.findChildViewById(root, R.id.text_description);
                  if((MaterialTextView)textDescription!=null){
                     id = R.id.text_title;
                     Object textTitle = ViewBindings.findChildViewById(root, R.id.text_title);
                     if((MaterialTextView)textTitle!=null){
                        // image_view, text_description and text_title must exist, but only the
                        // root, both buttons and image_close are passed into the binding.
                        return new ButtonBarBinding((LinearLayoutCompat)root, (MaterialButton)buttonCancel, (MaterialButton)buttonRemove, (AppCompatImageView)imageClose);
                     }
                  }
        }
      }}}
      // Example: if button_cancel and button_remove are found but image_close is not, id was last
      // set to R.id.image_close, so the message reports that view's full resource name.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public RemoveAllBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
