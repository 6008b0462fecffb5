package app.ui.callbacks;

/**
 * Injector of the stopwatch's finish sheet (Hilt's per-fragment injector interface); the sheet has
 * no injected fields of its own, so it declares nothing.
 */
public interface FinishDialogInjector {
}
