/*
 * Builds the view binding for the add-world-clock dialog from a LayoutInflater, exposed as one
 * shared function-reference object that a dialog base class takes as a one-argument function.
 * invoke inflates the layout with no parent and checks five required children in order, stopping
 * at the first missing one. When all five are present it returns a SearchListBinding over the root
 * and four of them. Otherwise it throws a NullPointerException naming the missing view's resource.
 */
package app.worldclock;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.list.SearchListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddWorldClockBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * This is the instance handed to the base class constructor in HiltDialogFragmentBase.
    */
   public static final app.worldclock.AddWorldClockBindingInflater inflater=new app.worldclock.AddWorldClockBindingInflater(1, SearchListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/add/worldclock/databinding/DialogAddWorldClockBinding;", 0);

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater layoutInflater=(LayoutInflater)p0;
      Intrinsics.checkNotNullParameter(layoutInflater, "p0");
      // Inflating without a parent keeps the root detached, and it is cast to ConstraintLayout on
      // success.
      View root=layoutInflater.inflate(R.layout.dialog_add_world_clock, null, false);
      // id holds the view currently looked up, reported if it is missing
      int id = R.id.edit_text;
      Object editText = ViewBindings.findChildViewById(root, R.id.edit_text);
      if((TextInputEditText)editText!=null){
         id = R.id.image_view_close;
         Object imageViewClose = ViewBindings.findChildViewById(root, R.id.image_view_close);
         if((AppCompatImageView)imageViewClose!=null){
            id = R.id.image_view_input;
            Object imageViewInput = ViewBindings.findChildViewById(root, R.id.image_view_input);
            if((AppCompatImageView)imageViewInput!=null){
               id = R.id.recycler_view;
               Object recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
               if((RecyclerView)recyclerView!=null){
                  id = R.id.text_view;
                  Object textView = ViewBindings.findChildViewById(root, R.id.text_view);
                  if((MaterialTextView)textView!=null){
                     // text_view is required to exist but is not passed into the binding.
                     return new SearchListBinding((ConstraintLayout)root, (TextInputEditText)editText, (AppCompatImageView)imageViewClose, (AppCompatImageView)imageViewInput, (RecyclerView)recyclerView);
                  }
               }
        }
      }}
      // Example: if recycler_view is absent, id still holds R.id.recycler_view from just before
      // the failed lookup, so the message reports that view's name.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public AddWorldClockBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
