/*
 * Coroutine body that flips the view model's isSaving flag and restarts its decrement job. It
 * never suspends: invoke builds a fresh instance and runs invokeSuspend to completion at once,
 * always returning Unit.
 */
package app.collect;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddZalsaTixViewModel viewModel;

   public ToggleLoadingAction(AddZalsaTixViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // Each start gets its own instance bound to the given completion, while the view model is
      // shared.
      return new ToggleLoadingAction(this.viewModel, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ToggleLoadingAction action = (ToggleLoadingAction)this.create((CoroutineScope)p1, (Continuation)p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value passed in carries a failure; invoke always passes Unit.
      kotlin.ResultKt.throwOnFailure($result);
      AddZalsaTixViewModel viewModel = this.viewModel;
      viewModel.isSaving ^= true;
      // Cancel the running job before starting a new one.
      Job secondJob = viewModel.secondJob;
      if (secondJob != null) {
         // Passing null cancels with the default cancellation cause.
         secondJob.cancel((java.util.concurrent.CancellationException) null);
      }

      // The new job is stored so that the next run can cancel it first. Launch returns
      // immediately, so this body ends without waiting for the job.
      viewModel.secondJob = coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (s, cont) -> new TimerDecrementJob(viewModel).invoke((CoroutineScope) s, (Continuation) cont), 3);
      return kotlin.Unit.INSTANCE;
   }
}
