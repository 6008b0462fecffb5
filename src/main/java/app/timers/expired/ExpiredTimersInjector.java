package app.timers.expired;

/**
 * Injector of the expired-timers dialog (Hilt's generated entry point, written by hand): the
 * dialog only asks the component for it; the activity component implements it.
 */
public interface ExpiredTimersInjector {
}
