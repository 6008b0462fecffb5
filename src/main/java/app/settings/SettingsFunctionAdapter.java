/*
 * Collects the settings screen's flows and applies each value to the fragment's bound views. type
 * 0 renders SettingsState values, and any other type handles one-off Event values. Because the
 * class also implements FunctionAdapter, getFunctionDelegate, equals and hashCode are all defined
 * through a function reference to the fragment's handleSettings or handleEvent. As a result, two
 * adapters with the same fragment and type compare equal.
 */
package app.settings;

import android.view.View;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.settings.SettingsFragment;

import databinding.FragmentSettingsBinding;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.appcompat.app.AppCompatDelegate;

public final class SettingsFunctionAdapter implements FlowCollector, FunctionAdapter {
   public final int type;
   public final SettingsFragment fragment;

   public SettingsFunctionAdapter(SettingsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Function getFunctionDelegate() {
      return a();
   }

   /**
    * Builds a new reference on every call. Equality therefore comes from AdaptedFunctionReference
    * comparing the bound fragment, owner, name and signature, not from object identity.
    */
   public final Function a() {
      switch (this.type) {
         case 0:
            return new AdaptedFunctionReference(2, this.fragment, SettingsFragment.class, "handleSettings", "handleSettings(Lcom/elriro/stopwatch/feature/settings/SettingsState;)V", 4);
         default:
            return new AdaptedFunctionReference(2, this.fragment, SettingsFragment.class, "handleEvent", "handleEvent(Lcom/elriro/stopwatch/feature/settings/SettingsViewModel$Event;)V", 4);
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      SettingsFragment fragment = this.fragment;
      switch (this.type) {
         case 0: {
            SettingsState state = (SettingsState) value;
            FragmentSettingsBinding binding = (FragmentSettingsBinding) fragment.getBinding();
            binding.textViewAlarmSound.setText(state.selectedAlarmSound);
            Boolean darkModeOn = state.darkModeOn;
            if (darkModeOn == null) {
               // no stored choice: mirror the system night mode
               fragment.setDarkModeChecked((fragment.getResources().getConfiguration().uiMode & 0x30) == 32);
            } else {
               fragment.setDarkModeChecked(darkModeOn);
               // The stored choice is applied app-wide: 2 selects night and 1 selects day. With a
               // null choice, the default night mode is left untouched and the switch only mirrors
               // the system value.
               AppCompatDelegate.setDefaultNightMode(darkModeOn.booleanValue() ? 2 : 1);
            }

            ((FragmentSettingsBinding) fragment.getBinding()).countdownSwitch.setOnCheckedChangeListener(null);
            ((FragmentSettingsBinding) fragment.getBinding()).countdownSwitch.setChecked(state.countdownTimerOn);
            ((FragmentSettingsBinding) fragment.getBinding()).countdownSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(fragment, 0));
            // As with the countdown switch above, the listener is removed while setChecked runs
            // and re-attached afterwards. This keeps rendering a state from launching a toggle
            // coroutine that would feed back into the same state.
            boolean noAlarmSoundMode = state.noAlarmSoundMode;
            // With noAlarmSoundMode true, soundEnabled is false, so the alarm sound text and the
            // duration row, label and value are all disabled.
            boolean soundEnabled = !noAlarmSoundMode;
            ((FragmentSettingsBinding) fragment.getBinding()).textViewAlarmSound.setEnabled(soundEnabled);
            ((FragmentSettingsBinding) fragment.getBinding()).switchNoAlarmSound.setOnCheckedChangeListener(null);
            ((FragmentSettingsBinding) fragment.getBinding()).switchNoAlarmSound.setChecked(noAlarmSoundMode);
            ((FragmentSettingsBinding) fragment.getBinding()).switchNoAlarmSound.setOnCheckedChangeListener(new SettingsCheckedListener(fragment, 1));
            ((FragmentSettingsBinding) fragment.getBinding()).wrapperAlarmDuration.setEnabled(soundEnabled);
            ((FragmentSettingsBinding) fragment.getBinding()).textViewAlarmDuration.setEnabled(soundEnabled);
            ((FragmentSettingsBinding) fragment.getBinding()).textViewAlarmDurationValue.setEnabled(soundEnabled);
            Integer timerDurationMinutes = state.timerDurationMinutes;
            // A null duration leaves the previously shown value unchanged; for example, 25 is
            // formatted through format_timer_duration_minutes before being shown.
            if (timerDurationMinutes != null) {
               String durationText = fragment.getString(R.string.format_timer_duration_minutes, timerDurationMinutes);
               ((FragmentSettingsBinding) fragment.getBinding()).textViewAlarmDurationValue.setText(durationText);
            }
            // Returns Unit at once, so this collector never suspends.
            return unit;
         }
         default: {
            Event event = (Event) value;
            // ShowAlarmSoundChangedBanner is the only Event handled. Any other subtype throws
            // NoWhenBranchMatchedException, which propagates out of emit.
            if (!(event instanceof ShowAlarmSoundChangedBanner)) {
               throw new NoWhenBranchMatchedException();
            }

            View card = ((FragmentSettingsBinding) fragment.getBinding()).cardViewSoundChanged;
            // 0 is View.VISIBLE, and nothing in this class hides the card again.
            card.setVisibility(0);
            return unit;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.type) {
         case 0:
            // Both branches are identical. Any FlowCollector that is also a FunctionAdapter is
            // compared only through its delegate reference.
            return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.a(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
         default:
            return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.a(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.type) {
         case 0:
            // Consistent with equals, the hash comes from the freshly built delegate reference.
            return this.a().hashCode();
         default:
            return this.a().hashCode();
      }
   }
}
