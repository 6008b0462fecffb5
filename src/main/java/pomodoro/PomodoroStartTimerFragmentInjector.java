package pomodoro;

/**
 * The pomodoro start countdown screen's injector: the fragment component implements it; the screen asks it for
 * nothing (its view model comes from the view-model factory).
 */
public interface PomodoroStartTimerFragmentInjector {
}
