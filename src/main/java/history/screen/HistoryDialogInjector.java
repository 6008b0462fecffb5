package history.screen;

/**
 * Injector of the two history dialogs (remove one entry, remove all): the fragment component
 * implements it; the dialogs have no members to inject.
 */
public interface HistoryDialogInjector {
}
