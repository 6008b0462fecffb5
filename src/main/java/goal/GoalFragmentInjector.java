package goal;

/**
 * Injector of the goal dialog (Hilt's per-fragment injector interface); the dialog has no injected
 * fields of its own, so it declares nothing.
 */
public interface GoalFragmentInjector {
}
