/*
 * Starts the view model's settings pipeline. Each collection of the settings flow passes values
 * through a SettingsSummaryMapper, each result goes to SettingsStateForwarder through onEach, and
 * the whole chain is launched in the view model scope. Running this lambda only starts that job
 * and does not wait for any value.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

public final class SettingsStateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsViewModel viewModel;

   public SettingsStateFlowCollector(SettingsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; each run gets a fresh instance bound to the given
      // continuation.
      return new SettingsStateFlowCollector(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SettingsStateFlowCollector collector = (SettingsStateFlowCollector) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends here, so its result is discarded and Unit is returned
      // directly.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SettingsViewModel viewModel = this.viewModel;
      Flow source = (Flow) viewModel.getSettingsFlow();
      // Every collect of this flow collects the source again with the downstream collector
      // wrapped, so each new collector gets its own mapper.
      Flow transformed = (collector, cont) -> source.collect(new SettingsSummaryMapper(collector, viewModel), cont);
      Flow stateFlow = FlowKt.onEach(transformed, new SettingsStateForwarder(viewModel, null));
      // launchIn returns at once, and the collection keeps running until the view model scope is
      // cancelled.
      FlowKt.launchIn(stateFlow, ViewModelKt.getViewModelScope(viewModel));
      return Unit.INSTANCE;
   }
}
