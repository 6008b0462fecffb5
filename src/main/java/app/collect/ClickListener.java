/*
 * Handles clicks for the add dialog and picks an action by variant. Variant 0 launches
 * TimerStateLoader in the view model's scope. Any other variant sends SettingsSavedEvent through
 * the view model.
 */
package app.collect;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment;

import commands.SettingsSavedEvent;

public final class ClickListener implements View.OnClickListener {
   public final int variant;
   public final AddZalsaTixDialogFragment fragment;

   /**
    * The view model is fetched from the fragment at click time, not at construction.
    */
   public ClickListener(AddZalsaTixDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      AddZalsaTixDialogFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            AddZalsaTixViewModel viewModel = fragment.getViewModel();
            // The loader runs asynchronously, so onClick returns before it completes.
            coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new TimerStateLoader(viewModel).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), 3);
            return;
         }
         default: {
            fragment.getViewModel().sendEvent(SettingsSavedEvent.INSTANCE);
            return;
         }
      }
   }
}
