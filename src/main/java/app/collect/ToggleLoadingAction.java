package app.collect;

import androidx.lifecycle.b1_2;

import eg.e_2;

import gg.h_2;

import kotlin.jvm.functions.Function2;

import xg.l1_2;
import xg.y_2;

/**
 * Coroutine body that toggles isSaving and restarts the decrement job.
 */
public final class ToggleLoadingAction extends h_2 implements Function2 {
   public final AddZalsaTixViewModel viewModel;

   public ToggleLoadingAction(AddZalsaTixViewModel viewModel, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final e_2 i(Object value, e_2 $completion) {
      return new ToggleLoadingAction(this.viewModel, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs the body at once and returns unit whatever the body gives back.
      ToggleLoadingAction action = (ToggleLoadingAction)this.i((y_2)p1, (e_2)p2);
      ag.j_2 unit = ag.j_2.a;
      action.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object $result) {
      fg.a_2 suspended = fg.a_2.COROUTINE_SUSPENDED;
      pa.e_2.x0($result);
      AddZalsaTixViewModel viewModel = this.viewModel;
      // Flips the flag on every run, so two runs in a row restore it.
      viewModel.isSaving ^= true;
      // Cancel the running job before starting a new one.
      l1_2 secondJob = viewModel.secondJob;
      if (secondJob != null) {
         secondJob.c(null);
      }

      // Stores the new job so the next run can cancel it first.
      viewModel.secondJob = eg.h_2.u(b1_2.f(viewModel), null, null, new TimerDecrementJob(viewModel, null), 3);
      return ag.j_2.a;
   }
}
