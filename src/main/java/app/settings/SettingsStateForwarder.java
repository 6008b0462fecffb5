package app.settings;

import kotlin.jvm.functions.Function2;

/**
 * Stores each emitted state in the view model, one new instance per value.
 */
public final class SettingsStateForwarder extends gg.h_2 implements Function2 {
   public Object value;
   public final SettingsViewModel viewModel;

   public SettingsStateForwarder(SettingsViewModel viewModel, eg.e_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final eg.e_2 i(Object value, eg.e_2 continuation) {
      // Each value gets its own forwarder, so a stored value is never shared between emissions.
      SettingsStateForwarder forwarder = new SettingsStateForwarder(this.viewModel, continuation);
      forwarder.value = value;
      return forwarder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      SettingsStateForwarder forwarder = (SettingsStateForwarder) this.i((SettingsState) value, (eg.e_2) continuation);
      ag.j_2 unit = ag.j_2.a;
      forwarder.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      pa.e_2.x0(result);
      SettingsState state = (SettingsState) this.value;
      this.viewModel.state.l(state);
      return ag.j_2.a;
   }
}
