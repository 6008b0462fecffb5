/*
 * Adds nothing to StoreProducer: the sheet's view model is kept in the store of the owner that the
 * lazy finds.
 */
package explore;

/**
 * The store producer of the add-explore sheet's view model under the name that its constructor
 * gives it (explore.StoreProducer).
 */
public final class ViewModelStoreProducer extends StoreProducer {
    public ViewModelStoreProducer(kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
