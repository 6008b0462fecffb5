package app.favorite.dialog;

/**
 * Injector of the saved-success dialog (Hilt's generated entry point, written by hand): the dialog
 * only asks the component for it; the activity component implements it.
 */
public interface SavedSuccessFragmentComponent {
}
