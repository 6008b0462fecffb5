package settings;

/**
 * Injector of the settings screen (Hilt's generated entry point, written by hand): the fragment
 * only asks the component for it; the activity component implements it.
 */
public interface SettingsFragmentInjector {
}
