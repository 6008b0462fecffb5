/*
 * A Function2 that runs one no-alarm-sound toggle when the coroutine builder invokes it.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the no-alarm-sound switch, built as `new NoAlarmSoundToggle(viewModel,
 * null)`: flips the stored no-alarm-sound mode (ToggleAlarmSoundMode).
 */
public final class NoAlarmSoundToggle implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public NoAlarmSoundToggle(SettingsViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh ToggleAlarmSoundMode; the scope is ignored, and the
        // continuation goes to run, whose result, including a suspension marker, passes straight
        // back.
        return new ToggleAlarmSoundMode(viewModel).run((Continuation) continuation);
    }
}
