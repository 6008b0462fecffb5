package app.pomodoro;

/**
 * The running pomodoro timer screen's injector: the fragment component implements it; the screen asks it for
 * nothing (its view model comes from the view-model factory).
 */
public interface PomodoroTimerComponent {
}
