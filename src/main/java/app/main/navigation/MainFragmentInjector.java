package app.main.navigation;

/**
 * Entry point that MainFragment's component is cast to on attach; it injects nothing.
 */
public interface MainFragmentInjector {
}
