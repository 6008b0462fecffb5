package app.timer.coroutines;

/**
 * Injector of TimerService; the service component implements it.
 */
public interface TimerServiceInjector {
}
