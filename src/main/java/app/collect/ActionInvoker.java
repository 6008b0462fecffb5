package app.collect;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment;

import kotlin.jvm.functions.Function0;

import xg.l1_2;

/**
 * Variant 0 toggles isChecking and restarts the increment job; any other variant launches
 * ToggleLoadingAction.
 */
public final class ActionInvoker implements Function0 {
   public final int variant;
   public final AddZalsaTixDialogFragment fragment;

   public ActionInvoker(AddZalsaTixDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ag.j_2 unit = ag.j_2.a;
      int variant = this.variant;
      AddZalsaTixDialogFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            AddZalsaTixViewModel viewModel = fragment.getViewModel();
            // Flips the flag on every call, so two calls in a row restore it.
            viewModel.isChecking ^= true;
            // Cancel the running job before starting a new one.
            l1_2 firstJob = viewModel.firstJob;
            if (firstJob != null) {
               firstJob.c(null);
            }
            // The stored job is replaced, so a later call can cancel this one.
            viewModel.firstJob = eg.h_2.u(b1_2.f(viewModel), null, null, new TimerIncrementJob(viewModel, null), 3);
            return unit;
         }
         default: {
            AddZalsaTixViewModel viewModel = fragment.getViewModel();
            eg.h_2.u(b1_2.f(viewModel), null, null, new ToggleLoadingAction(viewModel, null), 3);
            return unit;
         }
      }
   }
}
