/*
 * Runs one of two view model actions, chosen by variant, when called as a no-argument Kotlin
 * function, and returns Unit. Variant 0 toggles isChecking and restarts the increment job
 * directly. Any other variant launches ToggleLoadingAction, which toggles isSaving and restarts
 * the decrement job inside a coroutine.
 */
package app.collect;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class ActionInvoker implements Function0 {
   public final int variant;
   public final AddZalsaTixDialogFragment fragment;

   public ActionInvoker(AddZalsaTixDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int variant = this.variant;
      AddZalsaTixDialogFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            AddZalsaTixViewModel viewModel = fragment.getViewModel();
            // Flips the flag on each call, so two calls in a row restore its old value.
            viewModel.isChecking ^= true;
            // Cancel the running job before starting a new one.
            Job firstJob = viewModel.firstJob;
            if (firstJob != null) {
               firstJob.cancel((java.util.concurrent.CancellationException) null);
            }
            // The new job is stored so that the next call can cancel it before launching another.
            viewModel.firstJob = coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new TimerIncrementJob(viewModel).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), 3);
            return unit;
         }
         default: {
            AddZalsaTixViewModel viewModel = fragment.getViewModel();
            coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleLoadingAction(viewModel, null), 3);
            return unit;
         }
      }
   }
}
