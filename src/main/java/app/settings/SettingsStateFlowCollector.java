package app.settings;

import androidx.lifecycle.ViewModelKt;

import flows.TransformedFlow;

import kotlin.jvm.functions.Function2;

/**
 * Builds the transformed settings flow and collects it in the view model scope.
 */
public final class SettingsStateFlowCollector extends gg.h_2 implements Function2 {
   public final SettingsViewModel viewModel;

   public SettingsStateFlowCollector(SettingsViewModel viewModel, eg.e_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final eg.e_2 i(Object value, eg.e_2 continuation) {
      return new SettingsStateFlowCollector(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SettingsStateFlowCollector collector = (SettingsStateFlowCollector) this.i((xg.y_2) scope, (eg.e_2) continuation);
      ag.j_2 unit = ag.j_2.a;
      collector.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      pa.e_2.x0(result);
      SettingsViewModel viewModel = this.viewModel;
      ah.g_2 source = (ah.g_2) viewModel.settingsFlow.getValue();
      TransformedFlow transformed = new TransformedFlow(source, viewModel, 3);
      // Every state the flow emits passes through the forwarder into the view model state.
      ah.g0_2 stateFlow = pa.e_2.c0(new SettingsStateForwarder(viewModel, null), transformed);
      // Collection runs in the view model scope, so it stops when the view model is cleared.
      eg.h_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ah.n_2(stateFlow, null), 3);
      return ag.j_2.a;
   }
}
