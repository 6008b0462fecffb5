package alarmsound;

/**
 * Injector of the alarm-sound picker (Hilt's generated entry point, written by hand): the dialog
 * only asks the component for it; the activity component implements it.
 */
public interface AlarmSoundsBottomDialogFragment_GeneratedInjector {
}
