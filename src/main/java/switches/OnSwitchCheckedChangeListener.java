/*
 * One listener class for switches, chosen by kind, that holds its owner as a plain Object and
 * casts it on each change. Kind 1 and every other value take the same path. The owner is cast to
 * CountDownSettingDialogFragment and its view model is read. A coroutine on the IO dispatcher then
 * writes the new checked state through applySettings.
 */
package switches;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.countdown.CountDownSettingViewModel;
import app.settings2.EnabledParams;

import com.elriro.stopwatch.feature.countdown.setting.CountDownSettingDialogFragment;

import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Switch listener of a settings dialog; kind 1 is the countdown switch, which saves the
 * countdown-before-start setting.
 */
public final class OnSwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public OnSwitchCheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 1:
            default:
                // owner must be a CountDownSettingDialogFragment whose view model is a
                // CountDownSettingViewModel, or these casts throw ClassCastException.
                CountDownSettingViewModel viewModel = (CountDownSettingViewModel) ((CountDownSettingDialogFragment) this.owner).getViewModel();
                // The coroutine runs in the view model's scope, so the save continues after the
                // dialog closes and is cancelled only when the view model is cleared; the disk
                // write stays off the main thread.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                        (Function2) (scope, cont) -> viewModel.settings.applySettings(new EnabledParams(isChecked), (Continuation) cont), 2);
        }
    }
}
