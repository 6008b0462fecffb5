/*
 * Adds nothing to StoreProducer: the dialog's view model lives in the store of the owner that the
 * lazy yields.
 */
package explore;

/**
 * The store producer of the saved-success dialog's view model under the name that its constructor
 * gives it (explore.StoreProducer).
 */
public final class ViewModelStoreLambda extends StoreProducer {
    public ViewModelStoreLambda(kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
