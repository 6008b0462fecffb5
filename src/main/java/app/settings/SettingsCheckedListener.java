/*
 * Reacts to a settings switch being flipped by launching a toggle coroutine in the fragment's view
 * model scope. type picks the setting: 0 is countdown, 1 is no alarm sound, and any other value is
 * dark mode.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.settings.SettingsFragment;

import coroutines.context.CoroutineLaunchers;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Fixed at construction. SettingsFunctionAdapter creates listeners with 0 and 1 for the
    * countdown and no-alarm-sound switches.
    */
   public final int type;
   public final SettingsFragment fragment;

   public SettingsCheckedListener(SettingsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingsFragment fragment = this.fragment;
      switch (this.type) {
         case 0: {
            SettingsViewModel viewModel = fragment.getViewModel();
            CountdownToggle toggle = new CountdownToggle(viewModel, null);
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, toggle, 3);
            return;
         }
         case 1: {
            SettingsViewModel viewModel = fragment.getViewModel();
            NoAlarmSoundToggle toggle = new NoAlarmSoundToggle(viewModel, null);
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, toggle, 3);
            return;
         }
         // Any type other than 0 or 1 lands here, so an unexpected type toggles dark mode.
         default: {
            SettingsViewModel viewModel = fragment.getViewModel();
            DarkModeToggle toggle = new DarkModeToggle(viewModel, null);
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, toggle, 3);
            return;
         }
      }
   }
}
