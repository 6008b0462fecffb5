/*
 * A click listener for the settings screen: onClick casts firstCapture to the SettingsFragment and
 * secondCapture to its FragmentSettingsBinding. It then asks the fragment's view model to navigate
 * by the alarm-sounds dialog action, and hides the sound-changed card.
 */
package app.settings.screen;

import android.view.View;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.settings.SettingsFragment;

import databinding.FragmentSettingsBinding;

/**
 * The settings screen's alarm-sound row, split from app.ui2.ClickDispatcher (its listener 9): opens
 * the alarm-sound picker and hides the sound-changed card.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int listenerId;
    public final Object firstCapture;
    public final Object secondCapture;

    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final void onClick(View view) {
                // Captures of any other type fail these casts with a ClassCastException before
                // anything is sent.
                SettingsFragment settingsFragment = (SettingsFragment) this.firstCapture;
                FragmentSettingsBinding settingsBinding = (FragmentSettingsBinding) this.secondCapture;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                // The directions carry only the action id and no arguments; they reach navigate
                // wrapped in a NavigateToPomodoroTimer command.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_alarm_sounds_dialog);
                // The navigation event is sent before the card is hidden.
                settingsFragment.getViewModel().navigate(new commands.NavigateToPomodoroTimer(directions));
                // The card comes from the binding captured when the listener was made, not from
                // the view passed to onClick.
                View cardViewSoundChanged = settingsBinding.cardViewSoundChanged;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardViewSoundChanged, "cardViewSoundChanged");
                // 8 is View.GONE, so the card is removed from layout rather than only made
                // invisible.
                cardViewSoundChanged.setVisibility(8);
                return;
    }
}
