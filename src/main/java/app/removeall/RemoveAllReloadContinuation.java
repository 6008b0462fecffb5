/*
 * Coroutine body that reacts to a boolean value. When the value is true, it tells the history
 * screen to reload through a fragment result and then navigates away with SettingsSavedEvent; when
 * it is false it does nothing. create copies the incoming value into flag on a new instance, and
 * invoke runs that instance's body straight through, so each value is handled by its own object.
 */
package app.removeall;

import android.os.Bundle;

import com.elriro.stopwatch.feature.history.dialog.removeAll.RemoveAllDialogFragment;

import app.settings.SettingsSavedEvent;
import app.flow.ResultUtils;
import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambda;
import coroutines.context.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveAllReloadContinuation extends SuspendLambda implements Function2 {
   /**
    * Set only by create from the Boolean argument; the constructor leaves it false.
    */
   public boolean flag;
   public final RemoveAllDialogFragment fragment;
   public final RemoveAllViewModel viewModel;

   public RemoveAllReloadContinuation(RemoveAllDialogFragment fragment, RemoveAllViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      RemoveAllReloadContinuation continuation = new RemoveAllReloadContinuation(fragment, viewModel, completion);
      continuation.flag = ((Boolean)obj).booleanValue();
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Boolean value=(Boolean)p1;
      value.booleanValue();
      // A fresh instance is used, so the flag of this one is never overwritten by a later value.
      RemoveAllReloadContinuation continuation = (RemoveAllReloadContinuation) create(value, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before any fragment or navigation work
      // happens.
      ResultUtils.throwOnFailure(result);
      // once removal has finished, ask the history screen to reload and close the dialog
      if(flag) {
         int noFlags = RemoveAllDialogFragment.NO_FLAGS;
         RemoveAllDialogFragment fragment = this.fragment;
         fragment.getClass();
         // The empty Bundle carries no data; the key alone is what the listener reacts to.
         ResultUtils.setFragmentResult(fragment, "reload_history", new Bundle(0));
         SettingsSavedEvent event = SettingsSavedEvent.INSTANCE;
         viewModel.navigate(event);
      }

      return Unit.INSTANCE;
   }
}
