/*
 * A Function2 that runs one dark-mode toggle when the coroutine builder invokes it.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the dark-mode switch, built as `new DarkModeToggle(viewModel, null)`: flips
 * the stored dark-mode setting (ToggleDarkMode).
 */
public final class DarkModeToggle implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public DarkModeToggle(SettingsViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh ToggleDarkMode; the scope is ignored, and the continuation
        // goes to run, whose result, including a suspension marker, passes straight back.
        return new ToggleDarkMode(viewModel).run((Continuation) continuation);
    }
}
