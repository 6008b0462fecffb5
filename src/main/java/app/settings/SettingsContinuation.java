/*
 * Continuation object for SettingsViewModel.update. l stores the resumed value in result and calls
 * update again, passing this object as its continuation so result and label travel with it.
 */
package app.settings;

public final class SettingsContinuation extends gg.c_2 {
   public Object result;
   public int label;
   public final SettingsViewModel viewModel;

   public SettingsContinuation(SettingsViewModel viewModel, eg.e_2 continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the view model
      this.label |= 0x80000000;
      return SettingsViewModel.update(this.viewModel, null, this);
   }
}
