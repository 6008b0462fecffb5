package app.collect;

/**
 * Entry point that the add-quick-timer dialog's component is cast to on attach; it injects
 * nothing.
 */
public interface AddZalsaTixFragmentComponent {
}
