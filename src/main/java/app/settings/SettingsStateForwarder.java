/*
 * Forwards each settings value from the pipeline into the view model's UI state. create captures
 * the emitted SettingsState in value, and invokeSuspend writes it to getUiStateFlow.
 * SettingsStateFlowCollector installs this class as its onEach step.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsStateForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SettingsViewModel viewModel;

   public SettingsStateForwarder(SettingsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SettingsStateForwarder forwarder = new SettingsStateForwarder(this.viewModel, continuation);
      // Each emission gets its own instance, so value never carries over from one emission to the
      // next.
      forwarder.value = value;
      return forwarder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Values that are not SettingsState fail this cast before anything is written.
      SettingsStateForwarder forwarder = (SettingsStateForwarder) this.create((SettingsState) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      forwarder.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SettingsState state = (SettingsState) this.value;
      // The write happens without suspending, so the forwarded state is visible as soon as this
      // step returns.
      this.viewModel.getUiStateFlow().setValue(state);
      return Unit.INSTANCE;
   }
}
