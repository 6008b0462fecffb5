package app.stopwatch.viewmodel;

/**
 * Injector of the stopwatch screen (Hilt's per-fragment injector interface); the fragment has no
 * injected fields of its own, so it declares nothing.
 */
public interface StopwatchFragmentInjector {
}
