package countdown;

/**
 * Injector of the countdown-setting dialog (Hilt's generated entry point, written by hand): the
 * dialog only asks the component for it; the activity component implements it.
 */
public interface CountDownSettingDialogFragment_GeneratedInjector {
}
