package app.worldclock;

/**
 * Injector of the add-world-clock sheet; the sheet injects nothing, so it only marks the fragment
 * component.
 */
public interface WorldClockInjector {
}
