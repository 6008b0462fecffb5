/*
 * Supplies one stored timer setting as a value for a Kotlin Lazy, so the setting is read from the
 * view model's saved state on first use and then cached. PomodoroTimerViewModel creates one
 * instance per setting with codes 0 to 3. Codes 0 to 2 turn a stored number of seconds into a Long
 * of milliseconds, and any other code returns the stored count as an Integer.
 */
package app.pomodoro;

import kotlin.jvm.functions.Function0;

/**
 * Reads a duration setting from the saved state: focus, short break and long break in millis, or the
 * long break interval in pomodoros, selected by {@code which}.
 */
public final class DurationProvider implements Function0 {
    public final int which;
    public final PomodoroTimerViewModel viewModel;

    public DurationProvider(PomodoroTimerViewModel viewModel, int which) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        PomodoroTimerViewModel viewModel = this.viewModel;
        // Codes 0, 1 and 2 pick the focus, short break and long break settings, and every other
        // code falls through to the long break interval.
        switch (which) {
            case 0:
                {
                    Object value = viewModel.savedState.get("focus_duration");
                    // A missing key throws when the Lazy is first read; for the focus setting that
                    // read happens in the view model constructor.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The multiplication is done in long arithmetic, so large settings do not
                    // overflow int; a stored 1500 becomes 1500000L.
                    return ((Number) value).intValue() * 1000L;
                }
            case 1:
                {
                    Object value = viewModel.savedState.get("short_break_duration");
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return ((Number) value).intValue() * 1000L;
                }
            case 2:
                {
                    Object value = viewModel.savedState.get("long_break_duration");
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return ((Number) value).intValue() * 1000L;
                }
            default:
                {
                    Object value = viewModel.savedState.get("long_break_after");
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // This branch returns an Integer count with no scaling; callers read it
                    // through Number.intValue.
                    return ((Number) value).intValue();
                }
        }
    }
}
