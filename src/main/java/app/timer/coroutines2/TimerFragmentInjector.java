package app.timer.coroutines2;

/**
 * Injector of the timer screen (Hilt's per-fragment injector interface); the fragment has no
 * injected fields of its own, so it declares nothing.
 */
public interface TimerFragmentInjector {
}
