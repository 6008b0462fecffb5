/*
 * A Function2 that runs one countdown-setting toggle when the coroutine builder invokes it.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the countdown switch, built as `new CountdownToggle(viewModel, null)`: flips
 * the stored countdown setting (ToggleCountdown).
 */
public final class CountdownToggle implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public CountdownToggle(SettingsViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new ToggleCountdown is built per invoke; the scope is ignored, and the continuation
        // goes to run, whose suspension marker returns unchanged.
        return new ToggleCountdown(viewModel).run((Continuation) continuation);
    }
}
